/*
 * Dialog that inflates the loading layout and, when a message is given, renders it as HTML in its
 * text view.
 */
package com.belvafen.leopard_app.dialogs_app

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.belvafen.R

class AppAdShowingDialog(var mContextapp: Context, private val messageapp: String?) :
    Dialog(mContextapp) {
    public override fun onCreate(savedInstanceStateapp: Bundle?) {
        super.onCreate(savedInstanceStateapp)
        setContentView(R.layout.layout_loading_dialog_app)
        // A null message leaves the layout's own text untouched. The !! throws if the layout lacks
        // tvMessageapp.
        messageapp?.let {
            // API 24 and later take the two-argument fromHtml with a mode; older versions only
            // have the one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<TextView>(R.id.tvMessageapp)!!.text = Html.fromHtml(
                    messageapp,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                findViewById<TextView>(R.id.tvMessageapp)!!.text = Html.fromHtml(messageapp)
            }
        }
    }
}
