/*
 * Builds typed references to the views of the fragment_profile layout from an inflated view tree.
 * inflate turns the layout resource into a view hierarchy and passes its root to bind. bind looks
 * up 69 child views by resource id, one after another, and casts each to the class its field
 * declares. Only when every lookup returns a view does bind call the private constructor, which
 * copies the references into public final fields, so none of the 69 view fields of a built
 * instance is null. The first lookup that returns null ends the chain, and that view's id is
 * turned into its resource name for the NullPointerException message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomSwitchCompat;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the root through getRoot. The
 * public final fields below are the views callers read or change after bind succeeds; they are set
 * once in the constructor and cannot be reassigned, so a new view tree needs a new binding from
 * bind or inflate.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Image views bound from the ids of the same names. bind looks them up in declaration order,
     * which is text order rather than numeric order: appCompatImageView9 is searched after
     * appCompatImageView17 because the character 1 sorts before 9. This order only decides which
     * id the error names when several of these views are missing at once.
     */
    public final AppCompatImageView appCompatImageView13;
    public final AppCompatImageView appCompatImageView14;
    public final AppCompatImageView appCompatImageView15;
    public final AppCompatImageView appCompatImageView16;
    public final AppCompatImageView appCompatImageView17;
    public final AppCompatImageView appCompatImageView9;
    /**
     * ConstraintLayout containers bound from constraintLayout6, constraintLayout8 and
     * constraintLayout9. bind casts each one, so if any of these ids sits on a view of another
     * class, bind throws ClassCastException at that cast instead of the missing-view
     * NullPointerException.
     */
    public final ConstraintLayout constraintLayout6;
    public final ConstraintLayout constraintLayout8;
    public final ConstraintLayout constraintLayout9;
    /**
     * ConstraintLayout Group helpers. In ConstraintLayout, a Group's visibility is applied to
     * every view it references. Setting visibility on groupChangePassword, groupFaq, groupPort or
     * groupSupport therefore shows or hides the views that group references, without touching each
     * view one by one.
     */
    public final Group groupChangePassword;
    public final Group groupFaq;
    public final Group groupPort;
    public final Group groupSupport;
    /**
     * Bound from the resource id img_next_faq, not imgNextFaq. The field names are camel-case
     * forms of snake-case ids, so searching the layout or R.id for this view needs the underscore
     * spelling. imgNextSupport below likewise comes from img_next_support.
     */
    public final AppCompatImageView imgNextFaq;
    public final AppCompatImageView imgNextSupport;
    /**
     * ivAppSelection, ivNextShareApp and ivStartup are bound from ids that match their field names
     * exactly. Like the other image fields, they must be AppCompatImageView or a subclass, or the
     * cast in bind fails.
     */
    public final AppCompatImageView ivAppSelection;
    public final AppCompatImageView ivNextShareApp;
    public final AppCompatImageView ivStartup;
    /**
     * A ConstraintLayout bound from layAppSelection. It is looked up right after the image views
     * and before the divider-style View fields, and it must exist for any later view to be
     * searched at all.
     */
    public final ConstraintLayout layAppSelection;
    /**
     * The line fields are declared as plain View, so bind applies no cast and any view class in
     * the layout satisfies them. Their lookup order follows text order (line1, line10, line2, and
     * so on up to line9). For example, if line10 and line2 are both missing, the error names
     * line10.
     */
    public final View line1;
    public final View line10;
    public final View line2;
    public final View line3;
    public final View line4;
    public final View line5;
    public final View line6;
    public final View line7;
    public final View line8;
    public final View line9;
    /**
     * More plain View references, looked up in text order from lineAppSelection to lineShareApp.
     * Because they are typed as View, callers can change generic properties such as visibility or
     * layout parameters, but need a cast of their own for anything class-specific.
     */
    public final View lineAppSelection;
    public final View lineChangeLanguage;
    public final View lineDeleteAccount;
    public final View lineDisconnect;
    public final View lineFaq;
    public final View lineMap;
    public final View lineShareApp;
    /**
     * ConstraintLayout containers bound from panelDeleteAccount and panelDisconnect. They are
     * searched after all line views, so a missing panel is reported only when every earlier view
     * in the chain was found.
     */
    public final ConstraintLayout panelDeleteAccount;
    public final ConstraintLayout panelDisconnect;

    /**
     * Private and reachable only through getRoot. bind never null-checks this value itself.
     * Instead it casts its argument to NestedScrollView when it builds the instance, so a layout
     * whose root is of another class fails with ClassCastException after all 69 child lookups have
     * succeeded.
     */
    private final NestedScrollView rootView;
    /**
     * Bound from swDarkMode and cast to CustomSwitchCompat. The layout view must be that class or
     * a subclass; a stock switch placed under this id would fail the cast in bind.
     */
    public final CustomSwitchCompat swDarkMode;
    /**
     * Bound from tv_about_us. The CustomTextView fields mix id styles: tvAboutUs,
     * tvChangePassword, tvFaq, tvLogout and tvSupport come from snake-case ids, while the rest
     * match their field names.
     */
    public final CustomTextView tvAboutUs;
    public final CustomTextView tvApplication;
    public final CustomTextView tvChangeLanguage;
    public final CustomTextView tvChangePassword;
    public final CustomTextView tvDeleteAccount;
    public final CustomTextView tvDisconnect;
    public final CustomTextView tvFaq;
    public final CustomTextView tvLogout;
    public final CustomTextView tvMap;
    public final CustomTextView tvNotification;
    public final CustomTextView tvPort;
    public final CustomTextView tvSelectedApp;
    public final CustomTextView tvShareApp;
    public final CustomTextView tvStartup;
    public final CustomTextView tvSupport;
    /**
     * The only field of type AppCompatTextView; it is bound from tv_username. The cast in bind
     * requires the layout view to be an AppCompatTextView or a subclass, which is a different
     * requirement from the CustomTextView casts around it.
     */
    public final AppCompatTextView tvUsername;
    /**
     * Plain View references, looked up last and in declaration order, from viewAboutUs (id
     * view_about_us) to viewSupport (id view_support). Ids with underscores here are
     * view_about_us, view_change_password, view_faq, view_logout and view_support.
     */
    public final View viewAboutUs;
    public final View viewAppSelection;
    public final View viewChangeLanguage;
    public final View viewChangePassword;
    public final View viewDeleteAccount;
    public final View viewDisconnect;
    public final View viewFaq;
    public final View viewLogout;
    public final View viewMap;
    public final View viewNotification;
    public final View viewPort;
    public final View viewShareApp;
    public final View viewStartup;
    public final View viewSupport;

    /**
     * Private, so bind, called directly or through inflate, is the only code in this class that
     * creates an instance, and it does so only after every null check has passed. The parameters
     * come in the same order as the fields and as the lookups in bind, and bind passes them by
     * position. Swapping two parameters of the same type, such as line1 and line10, would still
     * compile but store each view in the other's field.
     */
    private FragmentProfileBinding(NestedScrollView rootView, AppCompatImageView appCompatImageView13, AppCompatImageView appCompatImageView14, AppCompatImageView appCompatImageView15, AppCompatImageView appCompatImageView16, AppCompatImageView appCompatImageView17, AppCompatImageView appCompatImageView9, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, Group groupChangePassword, Group groupFaq, Group groupPort, Group groupSupport, AppCompatImageView imgNextFaq, AppCompatImageView imgNextSupport, AppCompatImageView ivAppSelection, AppCompatImageView ivNextShareApp, AppCompatImageView ivStartup, ConstraintLayout layAppSelection, View line1, View line10, View line2, View line3, View line4, View line5, View line6, View line7, View line8, View line9, View lineAppSelection, View lineChangeLanguage, View lineDeleteAccount, View lineDisconnect, View lineFaq, View lineMap, View lineShareApp, ConstraintLayout panelDeleteAccount, ConstraintLayout panelDisconnect, CustomSwitchCompat swDarkMode, CustomTextView tvAboutUs, CustomTextView tvApplication, CustomTextView tvChangeLanguage, CustomTextView tvChangePassword, CustomTextView tvDeleteAccount, CustomTextView tvDisconnect, CustomTextView tvFaq, CustomTextView tvLogout, CustomTextView tvMap, CustomTextView tvNotification, CustomTextView tvPort, CustomTextView tvSelectedApp, CustomTextView tvShareApp, CustomTextView tvStartup, CustomTextView tvSupport, AppCompatTextView tvUsername, View viewAboutUs, View viewAppSelection, View viewChangeLanguage, View viewChangePassword, View viewDeleteAccount, View viewDisconnect, View viewFaq, View viewLogout, View viewMap, View viewNotification, View viewPort, View viewShareApp, View viewStartup, View viewSupport) {
        // Each assignment only stores a reference; no view is read or changed here. Constructing
        // the binding therefore has no visible effect on the view tree.
        this.rootView = rootView;
        this.appCompatImageView13 = appCompatImageView13;
        this.appCompatImageView14 = appCompatImageView14;
        this.appCompatImageView15 = appCompatImageView15;
        this.appCompatImageView16 = appCompatImageView16;
        this.appCompatImageView17 = appCompatImageView17;
        this.appCompatImageView9 = appCompatImageView9;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.groupChangePassword = groupChangePassword;
        this.groupFaq = groupFaq;
        this.groupPort = groupPort;
        this.groupSupport = groupSupport;
        this.imgNextFaq = imgNextFaq;
        this.imgNextSupport = imgNextSupport;
        this.ivAppSelection = ivAppSelection;
        this.ivNextShareApp = ivNextShareApp;
        this.ivStartup = ivStartup;
        this.layAppSelection = layAppSelection;
        this.line1 = line1;
        this.line10 = line10;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.lineAppSelection = lineAppSelection;
        this.lineChangeLanguage = lineChangeLanguage;
        this.lineDeleteAccount = lineDeleteAccount;
        this.lineDisconnect = lineDisconnect;
        this.lineFaq = lineFaq;
        this.lineMap = lineMap;
        this.lineShareApp = lineShareApp;
        this.panelDeleteAccount = panelDeleteAccount;
        this.panelDisconnect = panelDisconnect;
        // swDarkMode is stored as the CustomSwitchCompat that bind already cast. Listeners or
        // checked state are left to callers after construction.
        this.swDarkMode = swDarkMode;
        this.tvAboutUs = tvAboutUs;
        this.tvApplication = tvApplication;
        this.tvChangeLanguage = tvChangeLanguage;
        this.tvChangePassword = tvChangePassword;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvDisconnect = tvDisconnect;
        this.tvFaq = tvFaq;
        this.tvLogout = tvLogout;
        this.tvMap = tvMap;
        this.tvNotification = tvNotification;
        this.tvPort = tvPort;
        this.tvSelectedApp = tvSelectedApp;
        this.tvShareApp = tvShareApp;
        this.tvStartup = tvStartup;
        this.tvSupport = tvSupport;
        // tvUsername keeps its AppCompatTextView type here, so callers get AppCompatTextView
        // methods on it directly, without a cast of their own.
        this.tvUsername = tvUsername;
        this.viewAboutUs = viewAboutUs;
        this.viewAppSelection = viewAppSelection;
        this.viewChangeLanguage = viewChangeLanguage;
        this.viewChangePassword = viewChangePassword;
        this.viewDeleteAccount = viewDeleteAccount;
        this.viewDisconnect = viewDisconnect;
        this.viewFaq = viewFaq;
        this.viewLogout = viewLogout;
        this.viewMap = viewMap;
        this.viewNotification = viewNotification;
        this.viewPort = viewPort;
        this.viewShareApp = viewShareApp;
        this.viewStartup = viewStartup;
        // The last assignment. After this, all 69 view fields and rootView are set, and none of
        // them changes for the lifetime of the instance.
        this.viewSupport = viewSupport;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to NestedScrollView. Callers
     * holding this class get the scroll view without a cast, while callers holding a ViewBinding
     * still see a View.
     */
    @Override
    public NestedScrollView getRoot() {
        // Returns the same root instance that bind received. Passing it to a fragment or to
        // addView shares the live view tree rather than a copy.
        return this.rootView;
    }

    /**
     * Inflates fragment_profile with the caller's inflater and optionally attaches the result to
     * parent. parent may be null only when attachToParent is false, because parent.addView is
     * called otherwise. The binding returned wraps the newly inflated root, not parent.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes LayoutInflater return the layout's own root rather
        // than parent. bind needs that, because it searches under and casts this root. parent is
        // still passed so LayoutInflater can build the root's layout parameters from it.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        // Attaching happens here, separately and only on request, so the result of inflate stays
        // the layout root in both cases. For example, with attachToParent true, root is added as
        // the last child of parent, and bind still receives root itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If a required view is missing and bind throws, the root
        // has already been added to parent when attachToParent was true, and it stays there.
        return bind(root);
    }

    /**
     * Finds each required child view of rootView by id, in a fixed order, and returns a binding
     * only if all 69 are present. On the first absent view it throws NullPointerException naming
     * that view's resource. A view of the wrong class throws ClassCastException at its cast
     * instead.
     */
    public static FragmentProfileBinding bind(View rootView) {
        // id is reassigned before each lookup and read only on the failure path. So when a lookup
        // returns null, id still holds that view's id. For example, if tv_faq is absent, the chain
        // stops at the tvFaq check with id equal to R.id.tv_faq, and the message names it.
        int id = R.id.appCompatImageView13;
        // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
        // rootView itself, and returns null when rootView is not a ViewGroup. In that case this
        // first lookup already fails, and the error names appCompatImageView13 even though the
        // real cause is the root.
        AppCompatImageView appCompatImageView13 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        // Each check wraps the rest of the chain. A later view is never searched once an earlier
        // one is missing, and on success the method makes 69 separate subtree searches before
        // building the instance.
        if (appCompatImageView13 != null) {
            id = R.id.appCompatImageView14;
            // A cast of null succeeds in Java, so a missing view reaches the null check below
            // rather than failing here. Only a non-null view of the wrong class makes this cast
            // throw.
            AppCompatImageView appCompatImageView14 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView14 != null) {
                id = R.id.appCompatImageView15;
                AppCompatImageView appCompatImageView15 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (appCompatImageView15 != null) {
                    id = R.id.appCompatImageView16;
                    AppCompatImageView appCompatImageView16 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (appCompatImageView16 != null) {
                        id = R.id.appCompatImageView17;
                        AppCompatImageView appCompatImageView17 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (appCompatImageView17 != null) {
                            id = R.id.appCompatImageView9;
                            // appCompatImageView9 is searched sixth, after appCompatImageView17,
                            // matching the text-ordered field list. This completes the six image
                            // views that start the chain.
                            AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (appCompatImageView9 != null) {
                                id = R.id.constraintLayout6;
                                // The ConstraintLayout casts that follow make the view's class a
                                // requirement alongside its presence. Changing one of these
                                // containers to another layout class in the XML would make bind
                                // throw here.
                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (constraintLayout6 != null) {
                                    id = R.id.constraintLayout8;
                                    ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (constraintLayout8 != null) {
                                        id = R.id.constraintLayout9;
                                        ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (constraintLayout9 != null) {
                                            id = R.id.groupChangePassword;
                                            // The Group helpers are looked up by id like any other
                                            // view, so each one must exist in the searched
                                            // subtree. Removing a Group from the layout stops the
                                            // chain here, before any of the later rows are
                                            // checked.
                                            Group groupChangePassword = (Group) ViewBindings.findChildViewById(rootView, id);
                                            if (groupChangePassword != null) {
                                                id = R.id.groupFaq;
                                                Group groupFaq = (Group) ViewBindings.findChildViewById(rootView, id);
                                                if (groupFaq != null) {
                                                    id = R.id.groupPort;
                                                    Group groupPort = (Group) ViewBindings.findChildViewById(rootView, id);
                                                    if (groupPort != null) {
                                                        id = R.id.groupSupport;
                                                        Group groupSupport = (Group) ViewBindings.findChildViewById(rootView, id);
                                                        if (groupSupport != null) {
                                                            // The resource id here is img_next_faq, while the
                                                            // variable is imgNextFaq. Renaming the id in the
                                                            // layout requires changing this R.id reference as
                                                            // well, or the code no longer compiles.
                                                            id = R.id.img_next_faq;
                                                            AppCompatImageView imgNextFaq = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imgNextFaq != null) {
                                                                id = R.id.img_next_support;
                                                                AppCompatImageView imgNextSupport = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (imgNextSupport != null) {
                                                                    id = R.id.ivAppSelection;
                                                                    // ivAppSelection, ivNextShareApp and ivStartup
                                                                    // follow in text order. Each is cast to
                                                                    // AppCompatImageView before its null check, like the
                                                                    // image views at the start of the chain.
                                                                    AppCompatImageView ivAppSelection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivAppSelection != null) {
                                                                        id = R.id.ivNextShareApp;
                                                                        AppCompatImageView ivNextShareApp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivNextShareApp != null) {
                                                                            id = R.id.ivStartup;
                                                                            AppCompatImageView ivStartup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivStartup != null) {
                                                                                id = R.id.layAppSelection;
                                                                                // layAppSelection is the fourth ConstraintLayout
                                                                                // required so far. It is cast before the check, so
                                                                                // an id on a non-ConstraintLayout view throws
                                                                                // ClassCastException here.
                                                                                ConstraintLayout layAppSelection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (layAppSelection != null) {
                                                                                    id = R.id.line1;
                                                                                    // No cast is applied, because the field type is
                                                                                    // View. Any view class carrying this id passes, and
                                                                                    // only its absence stops the chain.
                                                                                    View line1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (line1 != null) {
                                                                                        id = R.id.line10;
                                                                                        // line10 is searched before line2, following text
                                                                                        // order. If only line2 and line10 were absent, the
                                                                                        // message would name line10.
                                                                                        View line10 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (line10 != null) {
                                                                                            id = R.id.line2;
                                                                                            View line2 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (line2 != null) {
                                                                                                id = R.id.line3;
                                                                                                View line3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line3 != null) {
                                                                                                    id = R.id.line4;
                                                                                                    View line4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (line4 != null) {
                                                                                                        id = R.id.line5;
                                                                                                        View line5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (line5 != null) {
                                                                                                            id = R.id.line6;
                                                                                                            View line6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (line6 != null) {
                                                                                                                id = R.id.line7;
                                                                                                                View line7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (line7 != null) {
                                                                                                                    id = R.id.line8;
                                                                                                                    View line8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (line8 != null) {
                                                                                                                        id = R.id.line9;
                                                                                                                        View line9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        // line9 is the last of the numbered line views.
                                                                                                                        // Reaching it means ten numbered lines were found,
                                                                                                                        // in the order line1, line10, line2 through line9.
                                                                                                                        if (line9 != null) {
                                                                                                                            id = R.id.lineAppSelection;
                                                                                                                            // The named line views that follow (lineAppSelection
                                                                                                                            // through lineShareApp) are again uncast View
                                                                                                                            // lookups in text order. Their ids match the
                                                                                                                            // variable names exactly.
                                                                                                                            View lineAppSelection = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (lineAppSelection != null) {
                                                                                                                                id = R.id.lineChangeLanguage;
                                                                                                                                View lineChangeLanguage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (lineChangeLanguage != null) {
                                                                                                                                    id = R.id.lineDeleteAccount;
                                                                                                                                    View lineDeleteAccount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (lineDeleteAccount != null) {
                                                                                                                                        id = R.id.lineDisconnect;
                                                                                                                                        View lineDisconnect = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (lineDisconnect != null) {
                                                                                                                                            id = R.id.lineFaq;
                                                                                                                                            View lineFaq = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (lineFaq != null) {
                                                                                                                                                id = R.id.lineMap;
                                                                                                                                                View lineMap = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (lineMap != null) {
                                                                                                                                                    id = R.id.lineShareApp;
                                                                                                                                                    View lineShareApp = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    // lineShareApp is the last uncast lookup before the
                                                                                                                                                    // panels. After this, the chain returns to
                                                                                                                                                    // class-checked casts.
                                                                                                                                                    if (lineShareApp != null) {
                                                                                                                                                        id = R.id.panelDeleteAccount;
                                                                                                                                                        // panelDeleteAccount and panelDisconnect must both
                                                                                                                                                        // be ConstraintLayout instances. A panel changed to
                                                                                                                                                        // another container class in the layout fails its
                                                                                                                                                        // cast here.
                                                                                                                                                        ConstraintLayout panelDeleteAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (panelDeleteAccount != null) {
                                                                                                                                                            id = R.id.panelDisconnect;
                                                                                                                                                            ConstraintLayout panelDisconnect = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (panelDisconnect != null) {
                                                                                                                                                                id = R.id.swDarkMode;
                                                                                                                                                                // The cast to CustomSwitchCompat is the only
                                                                                                                                                                // switch-typed lookup in the chain. A switch of
                                                                                                                                                                // another class under this id throws
                                                                                                                                                                // ClassCastException here.
                                                                                                                                                                CustomSwitchCompat swDarkMode = (CustomSwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (swDarkMode != null) {
                                                                                                                                                                    // The resource id is tv_about_us. It starts a run of
                                                                                                                                                                    // CustomTextView lookups whose ids alternate between
                                                                                                                                                                    // snake case and camel case, so each R.id reference
                                                                                                                                                                    // must be read individually when editing.
                                                                                                                                                                    id = R.id.tv_about_us;
                                                                                                                                                                    // Every CustomTextView lookup casts before its null
                                                                                                                                                                    // check. The layout view must be a CustomTextView or
                                                                                                                                                                    // a subclass, or bind throws ClassCastException here
                                                                                                                                                                    // instead of the missing-view error.
                                                                                                                                                                    CustomTextView tvAboutUs = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvAboutUs != null) {
                                                                                                                                                                        id = R.id.tvApplication;
                                                                                                                                                                        CustomTextView tvApplication = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvApplication != null) {
                                                                                                                                                                            id = R.id.tvChangeLanguage;
                                                                                                                                                                            CustomTextView tvChangeLanguage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvChangeLanguage != null) {
                                                                                                                                                                                // The id is tv_change_password, yet the binding
                                                                                                                                                                                // field is tvChangePassword. Other CustomTextView
                                                                                                                                                                                // ids in the layout, such as tvDeleteAccount, use
                                                                                                                                                                                // camel case directly.
                                                                                                                                                                                id = R.id.tv_change_password;
                                                                                                                                                                                CustomTextView tvChangePassword = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvChangePassword != null) {
                                                                                                                                                                                    id = R.id.tvDeleteAccount;
                                                                                                                                                                                    CustomTextView tvDeleteAccount = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvDeleteAccount != null) {
                                                                                                                                                                                        id = R.id.tvDisconnect;
                                                                                                                                                                                        CustomTextView tvDisconnect = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvDisconnect != null) {
                                                                                                                                                                                            id = R.id.tv_faq;
                                                                                                                                                                                            // tvFaq comes from tv_faq and tvLogout from
                                                                                                                                                                                            // tv_logout. These are checked before tvMap, because
                                                                                                                                                                                            // the variables are ordered by camel-case name
                                                                                                                                                                                            // rather than by resource id.
                                                                                                                                                                                            CustomTextView tvFaq = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvFaq != null) {
                                                                                                                                                                                                id = R.id.tv_logout;
                                                                                                                                                                                                CustomTextView tvLogout = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvLogout != null) {
                                                                                                                                                                                                    id = R.id.tvMap;
                                                                                                                                                                                                    CustomTextView tvMap = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvMap != null) {
                                                                                                                                                                                                        id = R.id.tvNotification;
                                                                                                                                                                                                        CustomTextView tvNotification = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvNotification != null) {
                                                                                                                                                                                                            id = R.id.tvPort;
                                                                                                                                                                                                            // tvPort and tvSelectedApp are ordinary
                                                                                                                                                                                                            // CustomTextView lookups. A missing tvPort is
                                                                                                                                                                                                            // reported with the id tvPort, because id was set to
                                                                                                                                                                                                            // it just before this search.
                                                                                                                                                                                                            CustomTextView tvPort = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tvPort != null) {
                                                                                                                                                                                                                id = R.id.tvSelectedApp;
                                                                                                                                                                                                                CustomTextView tvSelectedApp = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (tvSelectedApp != null) {
                                                                                                                                                                                                                    id = R.id.tvShareApp;
                                                                                                                                                                                                                    CustomTextView tvShareApp = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (tvShareApp != null) {
                                                                                                                                                                                                                        id = R.id.tvStartup;
                                                                                                                                                                                                                        CustomTextView tvStartup = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (tvStartup != null) {
                                                                                                                                                                                                                            id = R.id.tv_support;
                                                                                                                                                                                                                            // tvSupport, bound from tv_support, is the last
                                                                                                                                                                                                                            // CustomTextView in the chain. The next lookup
                                                                                                                                                                                                                            // switches to a different text view class.
                                                                                                                                                                                                                            CustomTextView tvSupport = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (tvSupport != null) {
                                                                                                                                                                                                                                id = R.id.tv_username;
                                                                                                                                                                                                                                // Cast to AppCompatTextView rather than
                                                                                                                                                                                                                                // CustomTextView. The layout view under tv_username
                                                                                                                                                                                                                                // must be an AppCompatTextView or a subclass for
                                                                                                                                                                                                                                // this cast to succeed.
                                                                                                                                                                                                                                AppCompatTextView tvUsername = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (tvUsername != null) {
                                                                                                                                                                                                                                    id = R.id.view_about_us;
                                                                                                                                                                                                                                    // The view-named fields that follow are uncast View
                                                                                                                                                                                                                                    // lookups, starting with view_about_us. Fourteen of
                                                                                                                                                                                                                                    // them remain, and all must be present for the
                                                                                                                                                                                                                                    // binding to be built.
                                                                                                                                                                                                                                    View viewAboutUs = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (viewAboutUs != null) {
                                                                                                                                                                                                                                        id = R.id.viewAppSelection;
                                                                                                                                                                                                                                        View viewAppSelection = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (viewAppSelection != null) {
                                                                                                                                                                                                                                            id = R.id.viewChangeLanguage;
                                                                                                                                                                                                                                            View viewChangeLanguage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (viewChangeLanguage != null) {
                                                                                                                                                                                                                                                id = R.id.view_change_password;
                                                                                                                                                                                                                                                // The id is view_change_password, while
                                                                                                                                                                                                                                                // viewChangeLanguage above uses camel case. The two
                                                                                                                                                                                                                                                // id styles sit side by side in this group too.
                                                                                                                                                                                                                                                View viewChangePassword = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (viewChangePassword != null) {
                                                                                                                                                                                                                                                    id = R.id.viewDeleteAccount;
                                                                                                                                                                                                                                                    View viewDeleteAccount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (viewDeleteAccount != null) {
                                                                                                                                                                                                                                                        id = R.id.viewDisconnect;
                                                                                                                                                                                                                                                        View viewDisconnect = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (viewDisconnect != null) {
                                                                                                                                                                                                                                                            id = R.id.view_faq;
                                                                                                                                                                                                                                                            View viewFaq = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (viewFaq != null) {
                                                                                                                                                                                                                                                                id = R.id.view_logout;
                                                                                                                                                                                                                                                                // view_logout precedes viewMap because viewLogout
                                                                                                                                                                                                                                                                // sorts before viewMap as text. Reordering the
                                                                                                                                                                                                                                                                // fields without reordering these lookups would
                                                                                                                                                                                                                                                                // change which missing view is reported first.
                                                                                                                                                                                                                                                                View viewLogout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (viewLogout != null) {
                                                                                                                                                                                                                                                                    id = R.id.viewMap;
                                                                                                                                                                                                                                                                    View viewMap = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (viewMap != null) {
                                                                                                                                                                                                                                                                        id = R.id.viewNotification;
                                                                                                                                                                                                                                                                        View viewNotification = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (viewNotification != null) {
                                                                                                                                                                                                                                                                            id = R.id.viewPort;
                                                                                                                                                                                                                                                                            // viewPort is checked after viewNotification and
                                                                                                                                                                                                                                                                            // before viewShareApp, keeping the text order that
                                                                                                                                                                                                                                                                            // the constructor parameters also follow.
                                                                                                                                                                                                                                                                            View viewPort = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (viewPort != null) {
                                                                                                                                                                                                                                                                                id = R.id.viewShareApp;
                                                                                                                                                                                                                                                                                View viewShareApp = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (viewShareApp != null) {
                                                                                                                                                                                                                                                                                    id = R.id.viewStartup;
                                                                                                                                                                                                                                                                                    View viewStartup = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (viewStartup != null) {
                                                                                                                                                                                                                                                                                        id = R.id.view_support;
                                                                                                                                                                                                                                                                                        // The last lookup in the chain, for view_support. If
                                                                                                                                                                                                                                                                                        // it fails, control falls out of every nested block
                                                                                                                                                                                                                                                                                        // to the throw below, with id still holding
                                                                                                                                                                                                                                                                                        // R.id.view_support.
                                                                                                                                                                                                                                                                                        View viewSupport = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        // Reaching this check means the 68 earlier views
                                                                                                                                                                                                                                                                                        // were all found. Only this last check stands
                                                                                                                                                                                                                                                                                        // between the chain and building the instance.
                                                                                                                                                                                                                                                                                        if (viewSupport != null) {
                                                                                                                                                                                                                                                                                            // rootView is cast to NestedScrollView only now,
                                                                                                                                                                                                                                                                                            // after all child lookups. A layout with another
                                                                                                                                                                                                                                                                                            // root class throws ClassCastException here, not the
                                                                                                                                                                                                                                                                                            // missing-view error. The arguments are passed by
                                                                                                                                                                                                                                                                                            // position in the constructor's order.
                                                                                                                                                                                                                                                                                            return new FragmentProfileBinding((NestedScrollView) rootView, appCompatImageView13, appCompatImageView14, appCompatImageView15, appCompatImageView16, appCompatImageView17, appCompatImageView9, constraintLayout6, constraintLayout8, constraintLayout9, groupChangePassword, groupFaq, groupPort, groupSupport, imgNextFaq, imgNextSupport, ivAppSelection, ivNextShareApp, ivStartup, layAppSelection, line1, line10, line2, line3, line4, line5, line6, line7, line8, line9, lineAppSelection, lineChangeLanguage, lineDeleteAccount, lineDisconnect, lineFaq, lineMap, lineShareApp, panelDeleteAccount, panelDisconnect, swDarkMode, tvAboutUs, tvApplication, tvChangeLanguage, tvChangePassword, tvDeleteAccount, tvDisconnect, tvFaq, tvLogout, tvMap, tvNotification, tvPort, tvSelectedApp, tvShareApp, tvStartup, tvSupport, tvUsername, viewAboutUs, viewAppSelection, viewChangeLanguage, viewChangePassword, viewDeleteAccount, viewDisconnect, viewFaq, viewLogout, viewMap, viewNotification, viewPort, viewShareApp, viewStartup, viewSupport);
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
                }
            }
        }
        // Reached only when some lookup returned null, because every successful path returns
        // above. getResourceName gives the id in package:type/entry form, for example
        // package:id/tv_faq, so the message shows the id's name rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown with the resource name appended. Callers that catch it
        // learn which required view was absent; for views of the wrong class, the
        // ClassCastException from the failed cast has already stopped bind before it gets here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
