/*
 * Looks up the list, progress and container views from the fragment's view on first need, and
 * keeps them until the view is destroyed. An adapter given at any time is remembered and set on
 * the list whenever the list is found. setListShownapp swaps visibility between the progress view
 * and the list or its container, and fades only while the fragment is resumed. onDestroyView drops
 * the kept views, so a recreated view is looked up afresh.
 */
package com.belvafen.common_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.R;

/**
 * A fragment that shows a RecyclerView, with a progress view in its place while loading, in the
 * way ListFragment shows a ListView. The content view must hold a RecyclerView with id
 * recyclerviewapp; a progressContainerapp, and a listContainerapp around the list, are used when
 * present. Without its own onCreateView a subclass gets fragment_recycler_content_app.
 */
public class AppRecyclerFragment extends Fragment {

    private RecyclerView mListapp;
    private View mProgressContainerapp;
    private View mListContainerapp;
    private RecyclerView.Adapter mAdapterapp;
    /**
     * Starts true, and is set back to true both when the views are looked up and when they are
     * dropped, so it matches the visible list of a fresh view.
     */
    private boolean mListShownapp = true;

    /**
     * Click callbacks of the views inside a list row.
     */
    public static class RecyclerItemClickListenerapp {

        public interface OnItemClickListener {
            /**
             * A view inside the row at the given position was clicked, such as its popup button.
             */
            void onItemViewClickapp(View view, int position);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_recycler_content_app, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks the views up now, when getView already returns this view, so a layout without the
        // RecyclerView throws at creation rather than on some later call.
        ensureListapp();
    }

    @Override
    public void onDestroyView() {
        mListapp = null;
        mProgressContainerapp = null;
        mListContainerapp = null;
        mListShownapp = true;
        super.onDestroyView();
    }

    /**
     * The adapter is kept, so one set before the view exists is put on the list when it is made.
     */
    public void setListAdapterapp(RecyclerView.Adapter adapter) {
        mAdapterapp = adapter;
        if (mListapp != null) {
            mListapp.setAdapter(adapter);
        }
    }

    /**
     * Throws IllegalStateException before the content view exists.
     */
    public RecyclerView getListViewapp() {
        ensureListapp();
        return mListapp;
    }

    /**
     * False shows the progress view in place of the list, true shows the list. A change made while
     * the fragment is resumed fades between the two.
     */
    public void setListShownapp(boolean shown) {
        ensureListapp();
        // Repeating the current state does nothing, so callers may call this on every load step
        // without restarting a fade.
        if (mListShownapp == shown) {
            return;
        }
        mListShownapp = shown;
        final View list = getShownViewapp();
        // Only a resumed fragment fades. Otherwise clearAnimation cancels any fade still running,
        // so the new visibility takes effect at once.
        final boolean animate = isResumed();
        if (mProgressContainerapp != null) {
            if (animate) {
                // Showing the list fades the progress view out, and hiding the list fades it in;
                // the list gets the opposite fade below.
                mProgressContainerapp.startAnimation(AnimationUtils.loadAnimation(
                        requireContext(), shown ? android.R.anim.fade_out : android.R.anim.fade_in));
            } else {
                mProgressContainerapp.clearAnimation();
            }
            mProgressContainerapp.setVisibility(shown ? View.GONE : View.VISIBLE);
        }
        if (animate) {
            list.startAnimation(AnimationUtils.loadAnimation(
                    requireContext(), shown ? android.R.anim.fade_in : android.R.anim.fade_out));
        } else {
            list.clearAnimation();
        }
        list.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * The view shown and hidden for the list: its container when the container holds it, else the
     * list itself.
     */
    private View getShownViewapp() {
        if (mListContainerapp != null) {
            // Walks up from the list's parent, so the container counts only when it really
            // encloses the list. A listContainerapp placed elsewhere in the layout leaves the list
            // itself to be toggled.
            for (ViewParent parent = mListapp.getParent(); parent != null; parent = parent.getParent()) {
                if (parent == mListContainerapp) {
                    return mListContainerapp;
                }
            }
        }
        return mListapp;
    }

    private void ensureListapp() {
        if (mListapp != null) {
            return;
        }
        final View root = getView();
        if (root == null) {
            throw new IllegalStateException("Content view not yet created");
        }
        final View list = root.findViewById(R.id.recyclerviewapp);
        if (!(list instanceof RecyclerView)) {
            throw new RuntimeException(
                    "Your content must have a RecyclerView whose id attribute is 'R.id.recyclerviewapp'");
        }
        mListapp = (RecyclerView) list;
        mProgressContainerapp = root.findViewById(R.id.progressContainerapp);
        mListContainerapp = root.findViewById(R.id.listContainerapp);
        // The list starts shown, whatever visibility the layout gives the two views.
        mListShownapp = true;
        if (mProgressContainerapp != null) {
            mProgressContainerapp.setVisibility(View.GONE);
        }
        getShownViewapp().setVisibility(View.VISIBLE);
        // This is where an adapter set before the view existed reaches the list.
        if (mAdapterapp != null) {
            mListapp.setAdapter(mAdapterapp);
        }
    }
}
