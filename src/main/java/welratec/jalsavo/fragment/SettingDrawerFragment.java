/*
 * Shows the settings drawer: the session user name, a profile view that navigates to the profile
 * fragment, and a list built from the application's add-tag map. A key becomes an entry when its
 * tag is not null and either the screen rights contain the key or the tag equals an empty string
 * or "parkingTag", ignoring case. onViewReady creates the adapter before populateList fills it. A
 * tapped entry opens ReportActivity with its screen id and tag when location is enabled; otherwise
 * location settings are requested.
 */
package welratec.jalsavo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.filter.BaseFragment;

import com.gpssolutions.traksolution.R;

import app.dashboard2.MainViewModel;

import app.ui.binding.SettingDrawerBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.text.StringsKt;

import app.ui.DrawerAdapter;

import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.models.DrawerItem;
import welratec.jalsavo.reports.ReportActivity;

public final class SettingDrawerFragment extends BaseFragment<SettingDrawerBinding>
        implements DrawerAdapter.OnItemClickListener {
   /**
    * Companion has no members beyond its constructors.
    */
   public static final SettingDrawerFragment.Companion companion = new SettingDrawerFragment.Companion((DefaultConstructorMarker) null);
   private DrawerAdapter adapter;
   private MainViewModel viewModel;

   public SettingDrawerFragment() {
      super(SettingDrawerFragment.Inflater.INSTANCE);
   }

   @Override
   protected void onViewReady(View rootView, Bundle savedInstanceState) {
      // ViewModelProvider(this) scopes the model to this fragment rather than to the activity.
      this.viewModel = new ViewModelProvider(this).get(MainViewModel.class);
      this.getBinding().userNameText.setText(this.getSession().getUserName());

      FragmentActivity activity = this.requireActivity();
      this.adapter = new DrawerAdapter(activity, this);
      this.getBinding().settingDrawerRecycler.setAdapter(this.adapter);
      // Must run after the adapter is assigned, since populateList drops the built list when the
      // adapter is null.
      this.populateList();
      this.getBinding().profileView.setOnClickListener(
              view -> openProfile(this, view));
   }

   @Override
   protected String getTrackingScreenName() {
      return "";
   }

   // Results are ignored here
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
   }

   private static final void openProfile(SettingDrawerFragment fragment, View view) {
      // Follows the action from this drawer to the profile fragment; findNavController requires
      // this fragment to sit inside a navigation host.
      NavHostFragment.findNavController(fragment).navigate(R.id.action_settingDrawerFragment_to_profileFragment);
   }

   private final void populateList() {
      ArrayList<DrawerItem> drawerItems = new ArrayList<>();
      // Iteration follows the map's insertion order, so entries appear in that order.
      LinkedHashMap<String, String> addScreen = VTSApplication.Companion.getInstance().getAddTags();

      for (String key : addScreen.keySet()) {
         // Users whose type is not 48 are always allowed screen 001110
         if (this.getSession().getSelectedProjectId() != 48) {
            // The add runs on every loop pass, before the rights check, so key "001110" passes
            // that check whenever the project id is not 48.
            this.getSession().getScreenRights().add("001110");
         }

         // A key is skipped only when all three hold: it is not in the rights, and its tag is
         // neither empty nor "parkingTag", ignoring case. For example, a key missing from the
         // rights whose tag is "PARKINGTAG" is still listed. A null tag matches neither value.
         if (!this.getSession().getScreenRights().contains(key)
                 && !StringsKt.equals(addScreen.get(key), "", true)
                 && !StringsKt.equals(addScreen.get(key), "parkingTag", true)) {
            continue;
         }

         String tag = addScreen.get(key);
         DrawerItem item;
         if (tag != null) {
            item = new DrawerItem(key, tag);
         } else {
            item = null;
         }

         if (item != null) {
            drawerItems.add(item);
         }
      }

      DrawerAdapter drawerAdapter = this.adapter;
      if (drawerAdapter != null) {
         drawerAdapter.setDrawerData(drawerItems);
      }
   }

   @Override
   public void onItemClick(DrawerItem drawerItem, int position) {
      // The launch is the same as in the report drawer: extras screenId and screenTag, or location
      // settings when location is off.
      if (this.isLocationEnabled()) {
         this.getScreenRights("From Tree");
         this.startActivity((new Intent(this.requireActivity(), ReportActivity.class))
                 .putExtra("screenId", drawerItem.getScreenId())
                 .putExtra("screenTag", drawerItem.getTag()));
      } else {
         this.requestLocationSettings();
      }

   }

   // Inflates the view binding for this fragment
   static final class Inflater extends FunctionReferenceImpl implements Function3 {
      public static final SettingDrawerFragment.Inflater INSTANCE = new SettingDrawerFragment.Inflater();

      Inflater() {
         // Arity 3 matches the inflate arguments; the strings name the referenced inflate method
         // and its signature.
         super(3, SettingDrawerBinding.class,
                 "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentSettingDrawerBinding;",
                 0);
      }

      @Override
      public Object invoke(Object inflater, Object parent, Object attachToParent) {
         // Casts the untyped Function3 arguments; a null attachToParent would fail when it is
         // unboxed.
         return this.inflate(
                 (LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
      }

      public final SettingDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
         return SettingDrawerBinding.inflate(inflater, parent, attachToParent);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The marker argument is ignored; this constructor only delegates to the private one.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
