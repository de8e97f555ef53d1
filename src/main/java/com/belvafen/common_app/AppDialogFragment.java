package com.belvafen.common_app;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Base of the fragments that show either inside a container or as a floating dialog.
 */
public class AppDialogFragment extends AppCompatDialogFragment {
}
