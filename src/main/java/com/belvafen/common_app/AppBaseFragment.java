package com.belvafen.common_app;

import androidx.fragment.app.Fragment;

/**
 * Base of the plain fragments of the document browser.
 */
public class AppBaseFragment extends Fragment {
}
