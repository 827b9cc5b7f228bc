// Stands in for the mapper that the data-binding compiler generates for module com.telroren.pimenton.router, which has no layouts in this tree.
package com.telroren.pimenton.router;

import androidx.databinding.NoLayoutsDataBinderMapper;

public class DataBinderMapperImpl extends NoLayoutsDataBinderMapper {
}
