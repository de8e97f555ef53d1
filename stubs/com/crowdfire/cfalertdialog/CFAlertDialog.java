/* Stand-in for CFAlertDialog (com.crowdfire.cfalertdialog), which no registry here serves: a working dialog built on android.app.AlertDialog. */
package com.crowdfire.cfalertdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a title, a message and the buttons added to its Builder. A button click calls
 * that button's listener with the dialog and the button's index, in the order added; the dialog
 * stays open until the listener dismisses it. Buttons sit in AlertDialog's own button row, so the
 * row's layout decides their alignment.
 */
public class CFAlertDialog extends AlertDialog {
    private final List<ActionButton> actionButtons;

    private CFAlertDialog(Context context, List<ActionButton> actionButtons) {
        super(context);
        this.actionButtons = actionButtons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons exist only once AlertDialog has built its content. Their click handlers are
        // replaced here, because AlertDialog's own handler would also dismiss the dialog.
        for (int i = 0; i < actionButtons.size(); i++) {
            ActionButton actionButton = actionButtons.get(i);
            Button button = getButton(actionButton.which);
            if (button == null) {
                continue;
            }
            // -1 means the style's own colour, as in the library.
            if (actionButton.textColor != -1) {
                button.setTextColor(actionButton.textColor);
            }
            if (actionButton.backgroundColor != -1) {
                button.setBackgroundColor(actionButton.backgroundColor);
            }
            int index = i;
            button.setOnClickListener(v -> {
                if (actionButton.onClickListener != null) {
                    actionButton.onClickListener.onClick(this, index);
                }
            });
        }
    }

    public enum CFAlertStyle {
        ALERT
    }

    public enum CFAlertActionStyle {
        POSITIVE,
        NEGATIVE
    }

    public enum CFAlertActionAlignment {
        JUSTIFIED
    }

    private static final class ActionButton {
        final String text;
        final int textColor;
        final int backgroundColor;
        final CFAlertActionStyle style;
        /**
         * Kept but never read. Every button lands in AlertDialog's button row, whereas the library
         * places each button by this alignment.
         */
        final CFAlertActionAlignment alignment;
        final DialogInterface.OnClickListener onClickListener;
        int which;

        ActionButton(String text, int textColor, int backgroundColor, CFAlertActionStyle style,
                CFAlertActionAlignment alignment, DialogInterface.OnClickListener onClickListener) {
            this.text = text;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.style = style;
            this.alignment = alignment;
            this.onClickListener = onClickListener;
        }
    }

    public static class Builder {
        private final Context context;
        private CFAlertStyle dialogStyle = CFAlertStyle.ALERT;
        private CharSequence title;
        private CharSequence message;
        private final List<ActionButton> actionButtons = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /** ALERT, the only style used, is AlertDialog's centred dialog. */
        public Builder setDialogStyle(CFAlertStyle dialogStyle) {
            this.dialogStyle = dialogStyle;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder addButton(String buttonText, int textColor, int backgroundColor,
                CFAlertActionStyle style, CFAlertActionAlignment alignment,
                DialogInterface.OnClickListener onClickListener) {
            actionButtons.add(new ActionButton(buttonText, textColor, backgroundColor, style,
                    alignment, onClickListener));
            return this;
        }

        public CFAlertDialog show() {
            CFAlertDialog dialog = new CFAlertDialog(context, new ArrayList<>(actionButtons));
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            // AlertDialog has three button slots. A positive or negative button takes its own slot,
            // or the neutral one when that is already taken.
            List<Integer> usedSlots = new ArrayList<>();
            for (ActionButton actionButton : dialog.actionButtons) {
                int which = actionButton.style == CFAlertActionStyle.POSITIVE
                        ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
                if (usedSlots.contains(which)) {
                    which = DialogInterface.BUTTON_NEUTRAL;
                }
                // A fourth button throws here, whereas the library lays out any number of buttons
                // in its own view. For example, two POSITIVE buttons and one NEGATIVE button fill
                // the three slots, so a further button of either style has no free slot.
                if (usedSlots.contains(which)) {
                    throw new IllegalStateException("AlertDialog holds at most three buttons");
                }
                usedSlots.add(which);
                actionButton.which = which;
                dialog.setButton(which, actionButton.text, (DialogInterface.OnClickListener) null);
            }
            dialog.show();
            return dialog;
        }
    }
}
