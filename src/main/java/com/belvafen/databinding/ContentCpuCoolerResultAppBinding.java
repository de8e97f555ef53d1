/*
 * Wraps one inflated view tree in an object whose final fields point at its child views by type,
 * so callers can reach each child without looking it up by id. Both inflate overloads end in bind,
 * which looks up every required child under the given root in a fixed order and then hands them
 * all, in order, to the private constructor. If any lookup comes back null, bind stops at that
 * point and throws a NullPointerException naming the resource id it was looking for. Nothing is
 * shared between instances, and every field is set once and never reassigned.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.NativeExpressAdView;
import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppTimerView;

/**
 * An instance refers to exactly one view tree, the one passed to bind. To get a second,
 * independent tree, call inflate again rather than reusing this object.
 */
public final class ContentCpuCoolerResultAppBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is the same object as contentCpuCoolerResultapp, because bind
   * passes the root view for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adApporgnizerapp;

  @NonNull
  public final ImageView adLayoutaddictionapp;

  @NonNull
  public final ImageView adLayoutboostapp;

  @NonNull
  public final ImageView adLayoutcoolerapp;

  @NonNull
  public final ImageView adLayoutdupapp;

  @NonNull
  public final ImageView adLayoutgameapp;

  @NonNull
  public final ImageView adLayoutjunkapp;

  @NonNull
  public final ImageView adLayoutnotiapp;

  @NonNull
  public final ImageView adLayoutsocialapp;

  @NonNull
  public final ImageView adSecurebrowserapp;

  @NonNull
  public final TextView adTextviewapp;

  /**
   * Typed as the Google Mobile Ads NativeExpressAdView rather than a plain View. Callers can
   * therefore use that class's own methods on it directly, with no cast.
   */
  @NonNull
  public final NativeExpressAdView adViewresultOneapp;

  /**
   * Same type as adViewresultOneapp, but bind fills it from its own id, so the two fields are
   * separate views.
   */
  @NonNull
  public final NativeExpressAdView adViewresultTwoapp;

  @NonNull
  public final LinearLayout adlayoutapp;

  @NonNull
  public final Button btnCopyapp;

  /**
   * Declared as AppCompatButton, while btnCopyapp, rateusBtnapp and tvProtectNowapp are plain
   * Button. bind's lookup for this id must yield an AppCompatButton or a subclass of it, or the
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnFinishapp;

  @NonNull
  public final RelativeLayout circleLayoutapp;

  /**
   * Unlike the other public fields, this one is never looked up by id. bind fills it with the root
   * view itself, so it and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentCpuCoolerResultapp;

  @NonNull
  public final TextView cpucollerfirstTempapp;

  @NonNull
  public final LinearLayout cpucollerfirstToplayoutapp;

  @NonNull
  public final TextView cpucoolerfirstUsageapp;

  @NonNull
  public final ImageView deleteIconJunkanimapp;

  @NonNull
  public final LinearLayout deleteLayoutapp;

  /**
   * The only EditText here, so it is the only field typed for editable text input.
   */
  @NonNull
  public final EditText editTextCopyapp;

  @NonNull
  public final ImageView ivBacksapp;

  @NonNull
  public final LinearLayout layousapp;

  @NonNull
  public final TextView ltextapp;

  @NonNull
  public final TextView mbolapp;

  @NonNull
  public final LinearLayout moduleslayoutapp;

  @NonNull
  public final ImageView okIconJunkanimapp;

  @NonNull
  public final Button rateusBtnapp;

  @NonNull
  public final LinearLayout ratingapp;

  @NonNull
  public final TextView referTvapp;

  @NonNull
  public final ImageView resultFacebookapp;

  @NonNull
  public final ImageView resultShareapp;

  @NonNull
  public final ImageView resultTwitterapp;

  @NonNull
  public final ImageView resultWhatsapp;

  @NonNull
  public final ScrollView scrollviewapp;

  @NonNull
  public final LinearLayout secoundLayoutapp;

  @NonNull
  public final TextView spaceapp;

  @NonNull
  public final TextView symbolapp;

  @NonNull
  public final TextView symboltextapp;

  /**
   * Typed with the app's own AppTimerView class, so the view at this id in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AppTimerView tViewapp;

  @NonNull
  public final TextView textView3app;

  @NonNull
  public final TextView textadsapp;

  @NonNull
  public final TextView textsuggestionapp;

  @NonNull
  public final TextView tvOneapp;

  @NonNull
  public final Button tvProtectNowapp;

  @NonNull
  public final TextView tvResultdataapp;

  @NonNull
  public final TextView tvResultmessageapp;

  @NonNull
  public final TextView tvTwoapp;

  @NonNull
  public final LinearLayout upperLayoutParentapp;

  @NonNull
  public final LinearLayout upperLayoutTopapp;

  private ContentCpuCoolerResultAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adApporgnizerapp, @NonNull ImageView adLayoutaddictionapp,
      @NonNull ImageView adLayoutboostapp, @NonNull ImageView adLayoutcoolerapp,
      @NonNull ImageView adLayoutdupapp, @NonNull ImageView adLayoutgameapp,
      @NonNull ImageView adLayoutjunkapp, @NonNull ImageView adLayoutnotiapp,
      @NonNull ImageView adLayoutsocialapp, @NonNull ImageView adSecurebrowserapp,
      @NonNull TextView adTextviewapp, @NonNull NativeExpressAdView adViewresultOneapp,
      @NonNull NativeExpressAdView adViewresultTwoapp, @NonNull LinearLayout adlayoutapp,
      @NonNull Button btnCopyapp, @NonNull AppCompatButton btnFinishapp,
      @NonNull RelativeLayout circleLayoutapp, @NonNull RelativeLayout contentCpuCoolerResultapp,
      @NonNull TextView cpucollerfirstTempapp, @NonNull LinearLayout cpucollerfirstToplayoutapp,
      @NonNull TextView cpucoolerfirstUsageapp, @NonNull ImageView deleteIconJunkanimapp,
      @NonNull LinearLayout deleteLayoutapp, @NonNull EditText editTextCopyapp,
      @NonNull ImageView ivBacksapp, @NonNull LinearLayout layousapp, @NonNull TextView ltextapp,
      @NonNull TextView mbolapp, @NonNull LinearLayout moduleslayoutapp,
      @NonNull ImageView okIconJunkanimapp, @NonNull Button rateusBtnapp,
      @NonNull LinearLayout ratingapp, @NonNull TextView referTvapp,
      @NonNull ImageView resultFacebookapp, @NonNull ImageView resultShareapp,
      @NonNull ImageView resultTwitterapp, @NonNull ImageView resultWhatsapp,
      @NonNull ScrollView scrollviewapp, @NonNull LinearLayout secoundLayoutapp,
      @NonNull TextView spaceapp, @NonNull TextView symbolapp, @NonNull TextView symboltextapp,
      @NonNull AppTimerView tViewapp, @NonNull TextView textView3app, @NonNull TextView textadsapp,
      @NonNull TextView textsuggestionapp, @NonNull TextView tvOneapp,
      @NonNull Button tvProtectNowapp, @NonNull TextView tvResultdataapp,
      @NonNull TextView tvResultmessageapp, @NonNull TextView tvTwoapp,
      @NonNull LinearLayout upperLayoutParentapp, @NonNull LinearLayout upperLayoutTopapp) {
    // Plain field stores. Nothing here checks for null or copies anything; the references are kept
    // exactly as bind passed them.
    this.rootView = rootView;
    this.adApporgnizerapp = adApporgnizerapp;
    this.adLayoutaddictionapp = adLayoutaddictionapp;
    this.adLayoutboostapp = adLayoutboostapp;
    this.adLayoutcoolerapp = adLayoutcoolerapp;
    this.adLayoutdupapp = adLayoutdupapp;
    this.adLayoutgameapp = adLayoutgameapp;
    this.adLayoutjunkapp = adLayoutjunkapp;
    this.adLayoutnotiapp = adLayoutnotiapp;
    this.adLayoutsocialapp = adLayoutsocialapp;
    this.adSecurebrowserapp = adSecurebrowserapp;
    this.adTextviewapp = adTextviewapp;
    this.adViewresultOneapp = adViewresultOneapp;
    this.adViewresultTwoapp = adViewresultTwoapp;
    this.adlayoutapp = adlayoutapp;
    this.btnCopyapp = btnCopyapp;
    this.btnFinishapp = btnFinishapp;
    this.circleLayoutapp = circleLayoutapp;
    this.contentCpuCoolerResultapp = contentCpuCoolerResultapp;
    this.cpucollerfirstTempapp = cpucollerfirstTempapp;
    this.cpucollerfirstToplayoutapp = cpucollerfirstToplayoutapp;
    this.cpucoolerfirstUsageapp = cpucoolerfirstUsageapp;
    this.deleteIconJunkanimapp = deleteIconJunkanimapp;
    this.deleteLayoutapp = deleteLayoutapp;
    this.editTextCopyapp = editTextCopyapp;
    this.ivBacksapp = ivBacksapp;
    this.layousapp = layousapp;
    this.ltextapp = ltextapp;
    this.mbolapp = mbolapp;
    this.moduleslayoutapp = moduleslayoutapp;
    this.okIconJunkanimapp = okIconJunkanimapp;
    this.rateusBtnapp = rateusBtnapp;
    this.ratingapp = ratingapp;
    this.referTvapp = referTvapp;
    this.resultFacebookapp = resultFacebookapp;
    this.resultShareapp = resultShareapp;
    this.resultTwitterapp = resultTwitterapp;
    this.resultWhatsapp = resultWhatsapp;
    this.scrollviewapp = scrollviewapp;
    this.secoundLayoutapp = secoundLayoutapp;
    this.spaceapp = spaceapp;
    this.symbolapp = symbolapp;
    this.symboltextapp = symboltextapp;
    this.tViewapp = tViewapp;
    this.textView3app = textView3app;
    this.textadsapp = textadsapp;
    this.textsuggestionapp = textsuggestionapp;
    this.tvOneapp = tvOneapp;
    this.tvProtectNowapp = tvProtectNowapp;
    this.tvResultdataapp = tvResultdataapp;
    this.tvResultmessageapp = tvResultmessageapp;
    this.tvTwoapp = tvTwoapp;
    this.upperLayoutParentapp = upperLayoutParentapp;
    this.upperLayoutTopapp = upperLayoutTopapp;
  }

  /**
   * The return type is narrowed from ViewBinding's View to RelativeLayout. Callers get the root
   * with its concrete type and need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and attachToParent false. With a null parent,
   * LayoutInflater does not build layout params for the root, so its layout_ attributes from the
   * XML are not applied until something adds it to a parent.
   */
  @NonNull
  public static ContentCpuCoolerResultAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCpuCoolerResultAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attachToParent is true. With attachToRoot true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, so bind would be
    // handed the wrong view. Passing parent still lets the inflater build the root's layout params
    // against that parent.
    View root = inflater.inflate(R.layout.content_cpu_cooler_result_app, parent, false);
    // If attachToParent is true, parent must be non-null. Otherwise the addView call throws
    // NullPointerException before bind is ever reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach. So if a required view is missing, the root has
    // already been added to parent by the time bind throws.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because bind casts it to one, and it must contain every
   * required id below it. If an id is missing, the NullPointerException names it. If the class is
   * wrong, the cast throws ClassCastException, but only once the lookups before the cast have all
   * found their views.
   */
  @NonNull
  public static ContentCpuCoolerResultAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block gives a single exit for every failed lookup. The success path returns from
    // inside the block, so the code after it runs only when some check has executed break
    // missingId.
    missingId: {
      // id is assigned before each lookup so that, if the lookup fails, it still holds that failed
      // id after the break. The error message reads it from there.
      id = R.id.ad_apporgnizerapp;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id. Its result
      // is cast to the variable's declared type, so a view of the wrong class throws
      // ClassCastException here, while a missing view yields null.
      ImageView adApporgnizerapp = ViewBindings.findChildViewById(rootView, id);
      // Each check stops at the first missing view, so only that one is reported. For example, if
      // ad_layoutdupapp were absent, the four lookups before it would succeed, id would hold
      // R.id.ad_layoutdupapp, and later missing ids would go unreported.
      if (adApporgnizerapp == null) {
        break missingId;
      }

      id = R.id.ad_layoutaddictionapp;
      ImageView adLayoutaddictionapp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutaddictionapp == null) {
        break missingId;
      }

      id = R.id.ad_layoutboostapp;
      ImageView adLayoutboostapp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutboostapp == null) {
        break missingId;
      }

      id = R.id.ad_layoutcoolerapp;
      ImageView adLayoutcoolerapp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutcoolerapp == null) {
        break missingId;
      }

      id = R.id.ad_layoutdupapp;
      ImageView adLayoutdupapp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutdupapp == null) {
        break missingId;
      }

      id = R.id.ad_layoutgameapp;
      ImageView adLayoutgameapp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutgameapp == null) {
        break missingId;
      }

      id = R.id.ad_layoutjunkapp;
      ImageView adLayoutjunkapp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutjunkapp == null) {
        break missingId;
      }

      id = R.id.ad_layoutnotiapp;
      ImageView adLayoutnotiapp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutnotiapp == null) {
        break missingId;
      }

      id = R.id.ad_layoutsocialapp;
      ImageView adLayoutsocialapp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutsocialapp == null) {
        break missingId;
      }

      id = R.id.ad_securebrowserapp;
      ImageView adSecurebrowserapp = ViewBindings.findChildViewById(rootView, id);
      if (adSecurebrowserapp == null) {
        break missingId;
      }

      id = R.id.ad_textviewapp;
      TextView adTextviewapp = ViewBindings.findChildViewById(rootView, id);
      if (adTextviewapp == null) {
        break missingId;
      }

      // A NativeExpressAdView is looked up like any other child, but the variable's type means the
      // view at this id must be that ad class or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.ad_viewresult_oneapp;
      NativeExpressAdView adViewresultOneapp = ViewBindings.findChildViewById(rootView, id);
      if (adViewresultOneapp == null) {
        break missingId;
      }

      id = R.id.ad_viewresult_twoapp;
      NativeExpressAdView adViewresultTwoapp = ViewBindings.findChildViewById(rootView, id);
      if (adViewresultTwoapp == null) {
        break missingId;
      }

      id = R.id.adlayoutapp;
      LinearLayout adlayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (adlayoutapp == null) {
        break missingId;
      }

      id = R.id.btn_copyapp;
      Button btnCopyapp = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyapp == null) {
        break missingId;
      }

      // A plain Button at this id is not enough here. The assignment needs AppCompatButton or a
      // subclass of it, or it throws ClassCastException.
      id = R.id.btnFinishapp;
      AppCompatButton btnFinishapp = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishapp == null) {
        break missingId;
      }

      id = R.id.circle_layoutapp;
      RelativeLayout circleLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (circleLayoutapp == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, because this is rootView itself. This cast is
      // where a root that is not a RelativeLayout fails, throwing ClassCastException rather than
      // NullPointerException.
      RelativeLayout contentCpuCoolerResultapp = (RelativeLayout) rootView;

      id = R.id.cpucollerfirst_tempapp;
      TextView cpucollerfirstTempapp = ViewBindings.findChildViewById(rootView, id);
      if (cpucollerfirstTempapp == null) {
        break missingId;
      }

      id = R.id.cpucollerfirst_toplayoutapp;
      LinearLayout cpucollerfirstToplayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (cpucollerfirstToplayoutapp == null) {
        break missingId;
      }

      id = R.id.cpucoolerfirst_usageapp;
      TextView cpucoolerfirstUsageapp = ViewBindings.findChildViewById(rootView, id);
      if (cpucoolerfirstUsageapp == null) {
        break missingId;
      }

      id = R.id.delete_icon_junkanimapp;
      ImageView deleteIconJunkanimapp = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconJunkanimapp == null) {
        break missingId;
      }

      id = R.id.delete_layoutapp;
      LinearLayout deleteLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayoutapp == null) {
        break missingId;
      }

      id = R.id.editText_copyapp;
      EditText editTextCopyapp = ViewBindings.findChildViewById(rootView, id);
      if (editTextCopyapp == null) {
        break missingId;
      }

      id = R.id.iv_backsapp;
      ImageView ivBacksapp = ViewBindings.findChildViewById(rootView, id);
      if (ivBacksapp == null) {
        break missingId;
      }

      id = R.id.layousapp;
      LinearLayout layousapp = ViewBindings.findChildViewById(rootView, id);
      if (layousapp == null) {
        break missingId;
      }

      id = R.id.ltextapp;
      TextView ltextapp = ViewBindings.findChildViewById(rootView, id);
      if (ltextapp == null) {
        break missingId;
      }

      id = R.id.mbolapp;
      TextView mbolapp = ViewBindings.findChildViewById(rootView, id);
      if (mbolapp == null) {
        break missingId;
      }

      id = R.id.moduleslayoutapp;
      LinearLayout moduleslayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (moduleslayoutapp == null) {
        break missingId;
      }

      id = R.id.ok_icon_junkanimapp;
      ImageView okIconJunkanimapp = ViewBindings.findChildViewById(rootView, id);
      if (okIconJunkanimapp == null) {
        break missingId;
      }

      id = R.id.rateus_btnapp;
      Button rateusBtnapp = ViewBindings.findChildViewById(rootView, id);
      if (rateusBtnapp == null) {
        break missingId;
      }

      id = R.id.ratingapp;
      LinearLayout ratingapp = ViewBindings.findChildViewById(rootView, id);
      if (ratingapp == null) {
        break missingId;
      }

      id = R.id.refer_tvapp;
      TextView referTvapp = ViewBindings.findChildViewById(rootView, id);
      if (referTvapp == null) {
        break missingId;
      }

      id = R.id.result_facebookapp;
      ImageView resultFacebookapp = ViewBindings.findChildViewById(rootView, id);
      if (resultFacebookapp == null) {
        break missingId;
      }

      id = R.id.result_shareapp;
      ImageView resultShareapp = ViewBindings.findChildViewById(rootView, id);
      if (resultShareapp == null) {
        break missingId;
      }

      id = R.id.result_twitterapp;
      ImageView resultTwitterapp = ViewBindings.findChildViewById(rootView, id);
      if (resultTwitterapp == null) {
        break missingId;
      }

      id = R.id.result_whatsapp;
      ImageView resultWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (resultWhatsapp == null) {
        break missingId;
      }

      id = R.id.scrollviewapp;
      ScrollView scrollviewapp = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewapp == null) {
        break missingId;
      }

      id = R.id.secound_layoutapp;
      LinearLayout secoundLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (secoundLayoutapp == null) {
        break missingId;
      }

      id = R.id.spaceapp;
      TextView spaceapp = ViewBindings.findChildViewById(rootView, id);
      if (spaceapp == null) {
        break missingId;
      }

      id = R.id.symbolapp;
      TextView symbolapp = ViewBindings.findChildViewById(rootView, id);
      if (symbolapp == null) {
        break missingId;
      }

      id = R.id.symboltextapp;
      TextView symboltextapp = ViewBindings.findChildViewById(rootView, id);
      if (symboltextapp == null) {
        break missingId;
      }

      // As with every lookup, a view of another class at this id throws ClassCastException at the
      // assignment instead of being reported as missing.
      id = R.id.tViewapp;
      AppTimerView tViewapp = ViewBindings.findChildViewById(rootView, id);
      if (tViewapp == null) {
        break missingId;
      }

      id = R.id.textView3app;
      TextView textView3app = ViewBindings.findChildViewById(rootView, id);
      if (textView3app == null) {
        break missingId;
      }

      id = R.id.textadsapp;
      TextView textadsapp = ViewBindings.findChildViewById(rootView, id);
      if (textadsapp == null) {
        break missingId;
      }

      id = R.id.textsuggestionapp;
      TextView textsuggestionapp = ViewBindings.findChildViewById(rootView, id);
      if (textsuggestionapp == null) {
        break missingId;
      }

      id = R.id.tv_oneapp;
      TextView tvOneapp = ViewBindings.findChildViewById(rootView, id);
      if (tvOneapp == null) {
        break missingId;
      }

      id = R.id.tv_protect_nowapp;
      Button tvProtectNowapp = ViewBindings.findChildViewById(rootView, id);
      if (tvProtectNowapp == null) {
        break missingId;
      }

      id = R.id.tv_resultdataapp;
      TextView tvResultdataapp = ViewBindings.findChildViewById(rootView, id);
      if (tvResultdataapp == null) {
        break missingId;
      }

      id = R.id.tv_resultmessageapp;
      TextView tvResultmessageapp = ViewBindings.findChildViewById(rootView, id);
      if (tvResultmessageapp == null) {
        break missingId;
      }

      id = R.id.tv_twoapp;
      TextView tvTwoapp = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoapp == null) {
        break missingId;
      }

      id = R.id.upper_layout_parentapp;
      LinearLayout upperLayoutParentapp = ViewBindings.findChildViewById(rootView, id);
      if (upperLayoutParentapp == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local holds a non-null view and control
      // falls through to the constructor call.
      id = R.id.upper_layout_topapp;
      LinearLayout upperLayoutTopapp = ViewBindings.findChildViewById(rootView, id);
      if (upperLayoutTopapp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for the rootView parameter. Together with
      // contentCpuCoolerResultapp, that means two constructor arguments refer to one object.
      return new ContentCpuCoolerResultAppBinding((RelativeLayout) rootView, adApporgnizerapp,
          adLayoutaddictionapp, adLayoutboostapp, adLayoutcoolerapp, adLayoutdupapp,
          adLayoutgameapp, adLayoutjunkapp, adLayoutnotiapp, adLayoutsocialapp,
          adSecurebrowserapp, adTextviewapp, adViewresultOneapp, adViewresultTwoapp, adlayoutapp,
          btnCopyapp, btnFinishapp, circleLayoutapp, contentCpuCoolerResultapp,
          cpucollerfirstTempapp, cpucollerfirstToplayoutapp, cpucoolerfirstUsageapp,
          deleteIconJunkanimapp, deleteLayoutapp, editTextCopyapp, ivBacksapp, layousapp, ltextapp,
          mbolapp, moduleslayoutapp, okIconJunkanimapp, rateusBtnapp, ratingapp, referTvapp,
          resultFacebookapp, resultShareapp, resultTwitterapp, resultWhatsapp, scrollviewapp,
          secoundLayoutapp, spaceapp, symbolapp, symboltextapp, tViewapp, textView3app, textadsapp,
          textsuggestionapp, tvOneapp, tvProtectNowapp, tvResultdataapp, tvResultmessageapp,
          tvTwoapp, upperLayoutParentapp, upperLayoutTopapp);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, so ad_layoutdupapp would appear
    // as a name ending in id/ad_layoutdupapp.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException rather than returning a partly filled binding.
    // No instance is created, and any caller that catches it still has the inflated root but no
    // binding for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
