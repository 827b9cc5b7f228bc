// Stands in for the mapper that the data-binding compiler generates for module com.telroren.pimenton.im.api, which has no layouts in this tree.
package com.telroren.pimenton.im.api;

import androidx.databinding.NoLayoutsDataBinderMapper;

public class DataBinderMapperImpl extends NoLayoutsDataBinderMapper {
}
