package com.telroren.pimenton.oldlib.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the old code's plain fragments.
 */
public class BaseFragment extends Fragment {
}
