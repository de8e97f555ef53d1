/*
 * Binds the content_space_manager_app layout and exposes its views as final fields: the root
 * LinearLayout, a CardView, two ImageViews, an inner LinearLayout, a ProgressBar and seventeen
 * TextViews. Both inflate overloads end in bind. bind casts the root first and then looks up the
 * twenty-two children one by one in a fixed order. It builds the binding only when every lookup is
 * non-null, and the first null lookup stops the chain with a NullPointerException naming that id.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ContentSpaceManagerAppBinding implements ViewBinding {
    /**
     * This is the same LinearLayout as rootView, because bind passes the root for both parameters,
     * so it is the public handle on the root.
     */
    public final LinearLayout contentSpaceManagerapp;
    public final CardView cvDuplicatesapp;
    public final ImageView imageView7app;
    public final ImageView img1app;
    public final LinearLayout imglayoutapp;
    /**
     * getRoot returns this field. Callers can reach the same root through getRoot or through
     * contentSpaceManagerapp.
     */
    private final LinearLayout rootView;
    /**
     * bind requires this view, so a layout without progress_duplicateapp cannot be bound at all.
     */
    public final ProgressBar progressDuplicateapp;
    /**
     * The seventeen TextView fields from here down are assigned from textView through textView17
     * in declaration order, and bind supplies them in its lookup order.
     */
    public final TextView tvaudSpaceapp;
    public final TextView tvaudsizeSpaceapp;
    public final TextView tvdupImgapp;
    public final TextView tvdupsizeSpaceapp;
    public final TextView tvfileNameapp;
    public final TextView tvfileSpaceapp;
    public final TextView tvimgSpaceapp;
    public final TextView tvimgsizeSpaceapp;
    public final TextView tvothNameapp;
    public final TextView tvothSpaceapp;
    public final TextView tvvidImgapp;
    public final TextView tvvidSpaceapp;
    public final TextView tvvidsizeSpaceapp;
    public final TextView tvviewAudapp;
    public final TextView tvviewFileapp;
    public final TextView tvviewImgapp;
    public final TextView tvviewOtherapp;

    /**
     * There are twenty-four parameters: the root, the root again, then the children in lookup
     * order. The seventeen TextView parameters sit next to each other, so misordered arguments
     * still compile and bind one field to another view. For example, swapping textView and
     * textView2 would put the tvaudsize_spaceapp view into tvaudSpaceapp.
     */
    private ContentSpaceManagerAppBinding(LinearLayout linearLayout, LinearLayout linearLayout2, CardView cardView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout3, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17) {
        this.rootView = linearLayout;
        this.contentSpaceManagerapp = linearLayout2;
        this.cvDuplicatesapp = cardView;
        this.imageView7app = imageView;
        this.img1app = imageView2;
        this.imglayoutapp = linearLayout3;
        this.progressDuplicateapp = progressBar;
        this.tvaudSpaceapp = textView;
        this.tvaudsizeSpaceapp = textView2;
        this.tvdupImgapp = textView3;
        this.tvdupsizeSpaceapp = textView4;
        this.tvfileNameapp = textView5;
        this.tvfileSpaceapp = textView6;
        this.tvimgSpaceapp = textView7;
        this.tvimgsizeSpaceapp = textView8;
        this.tvothNameapp = textView9;
        this.tvothSpaceapp = textView10;
        this.tvvidImgapp = textView11;
        this.tvvidSpaceapp = textView12;
        this.tvvidsizeSpaceapp = textView13;
        this.tvviewAudapp = textView14;
        this.tvviewFileapp = textView15;
        this.tvviewImgapp = textView16;
        this.tvviewOtherapp = textView17;
    }

    /**
     * The return type is LinearLayout rather than View, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Gives a detached view with no parent, and the caller must add getRoot() to a hierarchy
     * itself.
     */
    public static ContentSpaceManagerAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the view, and the parent only guides the layout params. The
     * explicit addView below runs only when attachToParent is true, and that needs a non-null
     * viewGroup.
     */
    public static ContentSpaceManagerAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.content_space_manager_app, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ContentSpaceManagerAppBinding bind(View view) {
        // The cast runs before any lookup. A root that is not a LinearLayout therefore throws
        // ClassCastException even when every child exists, and no id is reported.
        LinearLayout linearLayout2 = (LinearLayout) view;
        // i always holds the id being searched for. Each step reassigns it before the lookup, so
        // on failure it names the first missing view in this order.
        int i = R.id.cv_duplicatesapp;
        // ViewBindings.findChildViewById searches below the root for the id and returns null when
        // nothing matches. The nested checks route every null to the single throw at the end.
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cv_duplicatesapp);
        if (cardView != null) {
            i = R.id.imageView7app;
            // The cast is not checked against the id, so a layout that gives imageView7app or
            // img1app another view type fails here with ClassCastException.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView7app);
            if (imageView != null) {
                i = R.id.img1app;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img1app);
                if (imageView2 != null) {
                    i = R.id.imglayoutapp;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.imglayoutapp);
                    if (linearLayout != null) {
                        i = R.id.progress_duplicateapp;
                        // This is the last lookup that is not a TextView, and the seventeen
                        // TextView checks that follow differ only in their ids.
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_duplicateapp);
                        if (progressBar != null) {
                            i = R.id.tvaud_spaceapp;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvaud_spaceapp);
                            if (textView != null) {
                                i = R.id.tvaudsize_spaceapp;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvaudsize_spaceapp);
                                if (textView2 != null) {
                                    i = R.id.tvdup_imgapp;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvdup_imgapp);
                                    if (textView3 != null) {
                                        i = R.id.tvdupsize_spaceapp;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvdupsize_spaceapp);
                                        if (textView4 != null) {
                                            i = R.id.tvfile_nameapp;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvfile_nameapp);
                                            if (textView5 != null) {
                                                i = R.id.tvfile_spaceapp;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvfile_spaceapp);
                                                if (textView6 != null) {
                                                    i = R.id.tvimg_spaceapp;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvimg_spaceapp);
                                                    if (textView7 != null) {
                                                        i = R.id.tvimgsize_spaceapp;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvimgsize_spaceapp);
                                                        if (textView8 != null) {
                                                            i = R.id.tvoth_nameapp;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tvoth_nameapp);
                                                            if (textView9 != null) {
                                                                i = R.id.tvoth_spaceapp;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tvoth_spaceapp);
                                                                if (textView10 != null) {
                                                                    i = R.id.tvvid_imgapp;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tvvid_imgapp);
                                                                    if (textView11 != null) {
                                                                        i = R.id.tvvid_spaceapp;
                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tvvid_spaceapp);
                                                                        if (textView12 != null) {
                                                                            i = R.id.tvvidsize_spaceapp;
                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.tvvidsize_spaceapp);
                                                                            if (textView13 != null) {
                                                                                i = R.id.tvview_audapp;
                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.tvview_audapp);
                                                                                if (textView14 != null) {
                                                                                    i = R.id.tvview_fileapp;
                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.tvview_fileapp);
                                                                                    if (textView15 != null) {
                                                                                        i = R.id.tvview_imgapp;
                                                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.tvview_imgapp);
                                                                                        if (textView16 != null) {
                                                                                            i = R.id.tvview_otherapp;
                                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.tvview_otherapp);
                                                                                            if (textView17 != null) {
                                                                                                // linearLayout2 is the root and is passed twice,
                                                                                                // while linearLayout, found by imglayoutapp, is the
                                                                                                // inner layout. The remaining arguments follow the
                                                                                                // lookup order, which matches the constructor's
                                                                                                // parameter order.
                                                                                                return new ContentSpaceManagerAppBinding(linearLayout2, linearLayout2, cardView, imageView, imageView2, linearLayout, progressBar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first sixteen TextViews are found but tvview_otherapp is absent, i
        // holds R.id.tvview_otherapp. getResourceName then turns it into a name such as
        // package:id/entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
