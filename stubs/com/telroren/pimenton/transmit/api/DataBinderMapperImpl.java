// Stands in for the mapper that the data-binding compiler generates for module com.telroren.pimenton.transmit.api, which has no layouts in this tree.
package com.telroren.pimenton.transmit.api;

import androidx.databinding.NoLayoutsDataBinderMapper;

public class DataBinderMapperImpl extends NoLayoutsDataBinderMapper {
}
