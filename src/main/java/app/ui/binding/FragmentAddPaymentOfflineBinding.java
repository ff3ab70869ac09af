/*
 * Binds the offline-payment fragment's inflated view tree into one object with a final field for
 * each named child, plus a nested binding for the toolbar. inflate creates the tree and hands it
 * to bind; bind can also be called directly on a root inflated elsewhere. bind makes twenty-four
 * id lookups in a fixed order, stops at the first one that returns null, and throws a
 * NullPointerException naming it. The root is cast once and stored in both the private rootLayout,
 * which getRoot returns, and the public rootView field. The view under the toolbar id is found
 * here and then passed to ReportToolbarBinding.bind to build the nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * Typed wrapper for {@code res/layout/fragment_add_payment_offline.xml}.
 */
public final class FragmentAddPaymentOfflineBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It holds the same reference as the public rootView field, because
     * bind passes one cast root into both constructor slots.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Each public field below is non-null after construction, since bind calls the constructor
     * only once every lookup has returned a view.
     */
    public final AppBarLayout appBarLayout;
    public final AppCompatButton btnPay;
    /**
     * The detail fields mix ReportDetailEditText and ReportDetailTextView. Each field's type must
     * match the type its lookup in bind is assigned to, so changing a widget class in the layout
     * means changing both the field and that lookup.
     */
    public final ReportDetailEditText dsEtAdditionalInfo;
    public final ReportDetailTextView dsEtAmt;
    public final ReportDetailEditText dsEtBank;
    public final ReportDetailTextView dsEtChequeDate;
    public final ReportDetailEditText dsEtChequeNo;
    public final ReportDetailEditText dsEtDiscountAmt;
    public final ReportDetailEditText dsEtEmail;
    public final ReportDetailEditText dsEtMobile;
    public final ReportDetailEditText dsEtName;
    public final ReportDetailTextView dsEtPayableAmt;
    public final ReportDetailEditText dsEtReferenceNo;
    public final ReportDetailTextView dsTvDuration;
    public final ReportDetailTextView dsTvPaymentType;
    public final ReportDetailTextView dsTvTotalVehicle;
    /**
     * Declared as a plain View, so any view class under this id is accepted without a cast.
     */
    public final View lineDiscount;
    /**
     * Not looked up by id, so it can never be the cause of the missing-view exception. It is the
     * same cast root that getRoot returns.
     */
    public final ConstraintLayout rootView;
    /**
     * A LinearLayout, so the view under R.id.panelPayment must be a LinearLayout or a subclass, or
     * its assignment in bind fails with ClassCastException.
     */
    public final LinearLayout panelPayment;
    public final AppCompatCheckBox rbDiscount;
    public final ReportDetailTextView rdTvAdmin;
    public final ReportDetailTextView rdTvCompany;
    public final ReportDetailTextView rdTvReseller;
    public final ReportDetailTextView rdTvSubReseller;
    /**
     * A nested binding rather than a view. Its root and children come from
     * ReportToolbarBinding.bind, called on the view found under R.id.toolbar.
     */
    public final ReportToolbarBinding toolbar;

    /**
     * Private so that instances come only from bind, which has already null-checked every view
     * argument. The constructor copies references and checks nothing; its parameter order must
     * match the argument order in bind, because several neighbouring parameters share a type and a
     * swap would still compile.
     */
    private FragmentAddPaymentOfflineBinding(
            final ConstraintLayout rootLayout,
            final AppBarLayout appBarLayout,
            final AppCompatButton btnPay,
            final ReportDetailEditText dsEtAdditionalInfo,
            final ReportDetailTextView dsEtAmt,
            final ReportDetailEditText dsEtBank,
            final ReportDetailTextView dsEtChequeDate,
            final ReportDetailEditText dsEtChequeNo,
            final ReportDetailEditText dsEtDiscountAmt,
            final ReportDetailEditText dsEtEmail,
            final ReportDetailEditText dsEtMobile,
            final ReportDetailEditText dsEtName,
            final ReportDetailTextView dsEtPayableAmt,
            final ReportDetailEditText dsEtReferenceNo,
            final ReportDetailTextView dsTvDuration,
            final ReportDetailTextView dsTvPaymentType,
            final ReportDetailTextView dsTvTotalVehicle,
            final View lineDiscount,
            final ConstraintLayout rootView,
            final LinearLayout panelPayment,
            final AppCompatCheckBox rbDiscount,
            final ReportDetailTextView rdTvAdmin,
            final ReportDetailTextView rdTvCompany,
            final ReportDetailTextView rdTvReseller,
            final ReportDetailTextView rdTvSubReseller,
            final ReportToolbarBinding toolbar) {
        // The first parameter fills the private root; the nineteenth, rootView, receives the same
        // object from bind.
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.btnPay = btnPay;
        this.dsEtAdditionalInfo = dsEtAdditionalInfo;
        this.dsEtAmt = dsEtAmt;
        this.dsEtBank = dsEtBank;
        this.dsEtChequeDate = dsEtChequeDate;
        this.dsEtChequeNo = dsEtChequeNo;
        this.dsEtDiscountAmt = dsEtDiscountAmt;
        this.dsEtEmail = dsEtEmail;
        this.dsEtMobile = dsEtMobile;
        this.dsEtName = dsEtName;
        this.dsEtPayableAmt = dsEtPayableAmt;
        this.dsEtReferenceNo = dsEtReferenceNo;
        this.dsTvDuration = dsTvDuration;
        this.dsTvPaymentType = dsTvPaymentType;
        this.dsTvTotalVehicle = dsTvTotalVehicle;
        this.lineDiscount = lineDiscount;
        this.rootView = rootView;
        this.panelPayment = panelPayment;
        this.rbDiscount = rbDiscount;
        this.rdTvAdmin = rdTvAdmin;
        this.rdTvCompany = rdTvCompany;
        this.rdTvReseller = rdTvReseller;
        this.rdTvSubReseller = rdTvSubReseller;
        this.toolbar = toolbar;
    }

    /**
     * Builds the binding from an already inflated root. It returns only if all twenty-four
     * required ids are found, and otherwise throws a NullPointerException naming the first missing
     * id in lookup order.
     */
    @NonNull
    public static FragmentAddPaymentOfflineBinding bind(@NonNull final View view) {
        // Holds the id of the lookup in progress. It is set before each lookup and left unchanged
        // when that lookup fails, so on fall-through it names the first view that was not found.
        int missingId;
        missingId = R.id.appBarLayout;
        // findChildViewById returns null when the id is absent. Its generic result takes the
        // declared variable type, so a view of another class under this id fails here with a
        // ClassCastException instead of reaching the NullPointerException path.
        final AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.appBarLayout);
        // Each level of nesting guards the next lookup. A null anywhere skips every later lookup
        // and falls through to the throw after the chain.
        if (appBarLayout != null) {
            missingId = R.id.btnPay;
            final AppCompatButton btnPay = ViewBindings.findChildViewById(view, R.id.btnPay);
            if (btnPay != null) {
                missingId = R.id.dsEtAdditionalInfo;
                final ReportDetailEditText dsEtAdditionalInfo = ViewBindings.findChildViewById(view, R.id.dsEtAdditionalInfo);
                if (dsEtAdditionalInfo != null) {
                    missingId = R.id.dsEtAmt;
                    final ReportDetailTextView dsEtAmt = ViewBindings.findChildViewById(view, R.id.dsEtAmt);
                    if (dsEtAmt != null) {
                        missingId = R.id.dsEtBank;
                        final ReportDetailEditText dsEtBank = ViewBindings.findChildViewById(view, R.id.dsEtBank);
                        if (dsEtBank != null) {
                            missingId = R.id.dsEtChequeDate;
                            final ReportDetailTextView dsEtChequeDate = ViewBindings.findChildViewById(view, R.id.dsEtChequeDate);
                            if (dsEtChequeDate != null) {
                                missingId = R.id.dsEtChequeNo;
                                final ReportDetailEditText dsEtChequeNo = ViewBindings.findChildViewById(view, R.id.dsEtChequeNo);
                                if (dsEtChequeNo != null) {
                                    missingId = R.id.dsEtDiscountAmt;
                                    final ReportDetailEditText dsEtDiscountAmt = ViewBindings.findChildViewById(view, R.id.dsEtDiscountAmt);
                                    if (dsEtDiscountAmt != null) {
                                        missingId = R.id.dsEtEmail;
                                        final ReportDetailEditText dsEtEmail = ViewBindings.findChildViewById(view, R.id.dsEtEmail);
                                        if (dsEtEmail != null) {
                                            missingId = R.id.dsEtMobile;
                                            final ReportDetailEditText dsEtMobile = ViewBindings.findChildViewById(view, R.id.dsEtMobile);
                                            if (dsEtMobile != null) {
                                                missingId = R.id.dsEtName;
                                                final ReportDetailEditText dsEtName = ViewBindings.findChildViewById(view, R.id.dsEtName);
                                                if (dsEtName != null) {
                                                    missingId = R.id.dsEtPayableAmt;
                                                    final ReportDetailTextView dsEtPayableAmt = ViewBindings.findChildViewById(view, R.id.dsEtPayableAmt);
                                                    if (dsEtPayableAmt != null) {
                                                        missingId = R.id.dsEtReferenceNo;
                                                        final ReportDetailEditText dsEtReferenceNo = ViewBindings.findChildViewById(view, R.id.dsEtReferenceNo);
                                                        if (dsEtReferenceNo != null) {
                                                            missingId = R.id.dsTvDuration;
                                                            final ReportDetailTextView dsTvDuration = ViewBindings.findChildViewById(view, R.id.dsTvDuration);
                                                            if (dsTvDuration != null) {
                                                                missingId = R.id.dsTvPaymentType;
                                                                final ReportDetailTextView dsTvPaymentType = ViewBindings.findChildViewById(view, R.id.dsTvPaymentType);
                                                                if (dsTvPaymentType != null) {
                                                                    missingId = R.id.dsTvTotalVehicle;
                                                                    final ReportDetailTextView dsTvTotalVehicle = ViewBindings.findChildViewById(view, R.id.dsTvTotalVehicle);
                                                                    if (dsTvTotalVehicle != null) {
                                                                        missingId = R.id.lineDiscount;
                                                                        final View lineDiscount = ViewBindings.findChildViewById(view, R.id.lineDiscount);
                                                                        if (lineDiscount != null) {
                                                                            // The root is cast in the middle of the chain, so a
                                                                            // root that is not a ConstraintLayout throws
                                                                            // ClassCastException only after every view up to
                                                                            // lineDiscount was found. If an earlier view is
                                                                            // missing, the NullPointerException below is thrown
                                                                            // instead. The cast does not change missingId.
                                                                            final ConstraintLayout rootView = (ConstraintLayout) view;
                                                                            // Lookups resume after the cast. missingId moves on
                                                                            // to panelPayment, so a failure from here on names
                                                                            // one of the remaining ids.
                                                                            missingId = R.id.panelPayment;
                                                                            final LinearLayout panelPayment = ViewBindings.findChildViewById(view, R.id.panelPayment);
                                                                            if (panelPayment != null) {
                                                                                missingId = R.id.rbDiscount;
                                                                                final AppCompatCheckBox rbDiscount = ViewBindings.findChildViewById(view, R.id.rbDiscount);
                                                                                if (rbDiscount != null) {
                                                                                    missingId = R.id.rdTvAdmin;
                                                                                    final ReportDetailTextView rdTvAdmin = ViewBindings.findChildViewById(view, R.id.rdTvAdmin);
                                                                                    if (rdTvAdmin != null) {
                                                                                        missingId = R.id.rdTvCompany;
                                                                                        final ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(view, R.id.rdTvCompany);
                                                                                        if (rdTvCompany != null) {
                                                                                            missingId = R.id.rdTvReseller;
                                                                                            final ReportDetailTextView rdTvReseller = ViewBindings.findChildViewById(view, R.id.rdTvReseller);
                                                                                            if (rdTvReseller != null) {
                                                                                                missingId = R.id.rdTvSubReseller;
                                                                                                final ReportDetailTextView rdTvSubReseller = ViewBindings.findChildViewById(view, R.id.rdTvSubReseller);
                                                                                                if (rdTvSubReseller != null) {
                                                                                                    // Last entry in the missing-id chain. If the toolbar
                                                                                                    // view itself is absent, the exception names
                                                                                                    // R.id.toolbar.
                                                                                                    missingId = R.id.toolbar;
                                                                                                    // Found as a plain View, because what sits under
                                                                                                    // this id is the root that a separate binding class
                                                                                                    // wraps, not a widget stored directly in this class.
                                                                                                    final View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                    if (toolbarView != null) {
                                                                                                        // Called only after the other twenty-three lookups
                                                                                                        // succeed. Anything ReportToolbarBinding.bind throws
                                                                                                        // for its own children propagates out of this method
                                                                                                        // as is, and does not go through the missingId
                                                                                                        // message below.
                                                                                                        final ReportToolbarBinding toolbarBinding = ReportToolbarBinding.bind(toolbarView);
                                                                                                        // rootView is passed twice: first as the private
                                                                                                        // root, then as the public rootView field.
                                                                                                        // toolbarBinding goes in last, matching the toolbar
                                                                                                        // parameter.
                                                                                                        return new FragmentAddPaymentOfflineBinding(
                                                                                                                rootView,
                                                                                                                appBarLayout,
                                                                                                                btnPay,
                                                                                                                dsEtAdditionalInfo,
                                                                                                                dsEtAmt,
                                                                                                                dsEtBank,
                                                                                                                dsEtChequeDate,
                                                                                                                dsEtChequeNo,
                                                                                                                dsEtDiscountAmt,
                                                                                                                dsEtEmail,
                                                                                                                dsEtMobile,
                                                                                                                dsEtName,
                                                                                                                dsEtPayableAmt,
                                                                                                                dsEtReferenceNo,
                                                                                                                dsTvDuration,
                                                                                                                dsTvPaymentType,
                                                                                                                dsTvTotalVehicle,
                                                                                                                lineDiscount,
                                                                                                                rootView,
                                                                                                                panelPayment,
                                                                                                                rbDiscount,
                                                                                                                rdTvAdmin,
                                                                                                                rdTvCompany,
                                                                                                                rdTvReseller,
                                                                                                                rdTvSubReseller,
                                                                                                                toolbarBinding
                                                                                                        );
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
        // Worked case: if both dsEtEmail and rdTvAdmin are absent, the chain stops at dsEtEmail.
        // missingId is then R.id.dsEtEmail, and the message names only that id, ending in
        // id/dsEtEmail.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the fragment layout and binds it in one step. parent may be null only when
     * attachToParent is false, because a true flag calls addView on it.
     */
    @NonNull
    public static FragmentAddPaymentOfflineBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup parent,
                                                           final boolean attachToParent) {
        // false keeps the inflater from attaching the view, while a non-null parent still gives
        // the root its layout parameters. Attaching, if wanted, happens by hand on the next lines.
        final View view = inflater.inflate(R.layout.fragment_add_payment_offline, parent, false);
        // With the flag set, the view is added to the parent before bind runs, so it is already
        // attached when the lookups happen.
        if (attachToParent) {
            parent.addView(view);
        }
        // Any binding returned here has every field set, because bind throws on the first missing
        // id.
        return bind(view);
    }

    /**
     * Returns the root captured in bind. It is the same object held in rootView.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
