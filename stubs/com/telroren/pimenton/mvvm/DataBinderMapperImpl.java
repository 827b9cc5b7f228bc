// Stands in for the mapper that the data-binding compiler generates for module com.telroren.pimenton.mvvm, which has no layouts in this tree.
package com.telroren.pimenton.mvvm;

import androidx.databinding.NoLayoutsDataBinderMapper;

public class DataBinderMapperImpl extends NoLayoutsDataBinderMapper {
}
