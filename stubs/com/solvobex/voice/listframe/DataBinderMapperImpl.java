// Stands in for the mapper that the data-binding compiler generates for module com.solvobex.voice.listframe, which has no layouts in this tree.
package com.solvobex.voice.listframe;

import androidx.databinding.NoLayoutsDataBinderMapper;

public class DataBinderMapperImpl extends NoLayoutsDataBinderMapper {
}
