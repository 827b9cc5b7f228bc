// Stands in for the mapper that the data-binding compiler generates for module com.telroren.pimenton.permissions, which has no layouts in this tree.
package com.telroren.pimenton.permissions;

import androidx.databinding.NoLayoutsDataBinderMapper;

public class DataBinderMapperImpl extends NoLayoutsDataBinderMapper {
}
