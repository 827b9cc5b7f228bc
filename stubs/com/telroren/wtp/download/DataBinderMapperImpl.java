// Stands in for the mapper that the data-binding compiler generates for module com.telroren.wtp.download, which has no layouts in this tree.
package com.telroren.wtp.download;

import androidx.databinding.NoLayoutsDataBinderMapper;

public class DataBinderMapperImpl extends NoLayoutsDataBinderMapper {
}
