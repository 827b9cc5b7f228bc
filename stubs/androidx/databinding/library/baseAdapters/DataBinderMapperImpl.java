// Stands in for the mapper that the data-binding compiler generates in the app for androidx.databinding:databinding-adapters (no layouts).
package androidx.databinding.library.baseAdapters;

import androidx.databinding.NoLayoutsDataBinderMapper;

public class DataBinderMapperImpl extends NoLayoutsDataBinderMapper {
}
