// Stand-in for viewModels() of androidx.activity:activity-ktx, which Maven does not serve here: the
// activity's view model of class VM, made on first use by its ViewModelProvider.
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(VM::class.java) }
