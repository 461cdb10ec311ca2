/*
 * Ties the activity_sm_info layout to typed references for its 23 child views, so callers reach
 * them as fields instead of looking each up by id. Control enters through inflate, which builds
 * the view tree and hands its root to bind. bind resolves every child by id and only then calls
 * the private constructor, so a returned instance never holds a null field. Callers that already
 * have an inflated tree can call bind directly. The root is kept privately and handed out through
 * getRoot.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ActivitySmInfoBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so the layout's root element must be a
     * LinearLayout or binding fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A MaterialSpinner from the com.jaredrummler library. If the view with this id is of another
     * class, the assignment in bind throws at runtime.
     */
    @NonNull
    public final MaterialSpinner MSPSupplierManDetailsGrade;

    /**
     * Typed LinearLayout, not RelativeLayout like the next two Rel fields. Go by this type, not
     * the name, when casting its layout params.
     */
    @NonNull
    public final LinearLayout RelSupplierManDetailsCreateTime;

    @NonNull
    public final RelativeLayout RelSupplierManDetailsCreater;

    @NonNull
    public final RelativeLayout RelSupplierManDetailsLocation;

    /**
     * The five EditText fields are the editable inputs. The binding caches none of their text, so
     * reads and writes always go through the views themselves.
     */
    @NonNull
    public final EditText etSupplierManDetailsContacts;

    @NonNull
    public final EditText etSupplierManDetailsContactsPhone;

    @NonNull
    public final EditText etSupplierManDetailsDetailedAddress;

    @NonNull
    public final EditText etSupplierManDetailsName;

    @NonNull
    public final EditText etSupplierManDetailsRemarks;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvEdit;

    /**
     * Label views are required like every other field, so removing one from the layout makes bind
     * throw even if no caller uses it.
     */
    @NonNull
    public final TextView tvSupplierManDetailsContactsLabel;

    @NonNull
    public final TextView tvSupplierManDetailsContactsPhoneLabel;

    @NonNull
    public final TextView tvSupplierManDetailsCreateTime;

    @NonNull
    public final TextView tvSupplierManDetailsCreateTimeLabel;

    @NonNull
    public final TextView tvSupplierManDetailsCreater;

    @NonNull
    public final TextView tvSupplierManDetailsCreaterLabel;

    @NonNull
    public final TextView tvSupplierManDetailsDetailedAddressLabel;

    @NonNull
    public final TextView tvSupplierManDetailsGradeLabel;

    @NonNull
    public final TextView tvSupplierManDetailsLocation;

    @NonNull
    public final TextView tvSupplierManDetailsLocationLabel;

    @NonNull
    public final TextView tvSupplierManDetailsNameLabel;

    @NonNull
    public final TextView tvSupplierManDetailsRemarksLabel;

    /**
     * Private, so only bind can create an instance, after it has checked every reference. The
     * constructor does no checking itself and only copies its 24 arguments into the fields.
     */
    private ActivitySmInfoBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialSpinner MSPSupplierManDetailsGrade,
            @NonNull LinearLayout RelSupplierManDetailsCreateTime,
            @NonNull RelativeLayout RelSupplierManDetailsCreater,
            @NonNull RelativeLayout RelSupplierManDetailsLocation,
            @NonNull EditText etSupplierManDetailsContacts,
            @NonNull EditText etSupplierManDetailsContactsPhone,
            @NonNull EditText etSupplierManDetailsDetailedAddress,
            @NonNull EditText etSupplierManDetailsName, @NonNull EditText etSupplierManDetailsRemarks,
            @NonNull TextView tvDel, @NonNull TextView tvEdit,
            @NonNull TextView tvSupplierManDetailsContactsLabel,
            @NonNull TextView tvSupplierManDetailsContactsPhoneLabel,
            @NonNull TextView tvSupplierManDetailsCreateTime,
            @NonNull TextView tvSupplierManDetailsCreateTimeLabel,
            @NonNull TextView tvSupplierManDetailsCreater,
            @NonNull TextView tvSupplierManDetailsCreaterLabel,
            @NonNull TextView tvSupplierManDetailsDetailedAddressLabel,
            @NonNull TextView tvSupplierManDetailsGradeLabel,
            @NonNull TextView tvSupplierManDetailsLocation,
            @NonNull TextView tvSupplierManDetailsLocationLabel,
            @NonNull TextView tvSupplierManDetailsNameLabel,
            @NonNull TextView tvSupplierManDetailsRemarksLabel) {
        this.rootView = rootView;
        this.MSPSupplierManDetailsGrade = MSPSupplierManDetailsGrade;
        this.RelSupplierManDetailsCreateTime = RelSupplierManDetailsCreateTime;
        this.RelSupplierManDetailsCreater = RelSupplierManDetailsCreater;
        this.RelSupplierManDetailsLocation = RelSupplierManDetailsLocation;
        this.etSupplierManDetailsContacts = etSupplierManDetailsContacts;
        this.etSupplierManDetailsContactsPhone = etSupplierManDetailsContactsPhone;
        this.etSupplierManDetailsDetailedAddress = etSupplierManDetailsDetailedAddress;
        this.etSupplierManDetailsName = etSupplierManDetailsName;
        this.etSupplierManDetailsRemarks = etSupplierManDetailsRemarks;
        this.tvDel = tvDel;
        this.tvEdit = tvEdit;
        this.tvSupplierManDetailsContactsLabel = tvSupplierManDetailsContactsLabel;
        this.tvSupplierManDetailsContactsPhoneLabel = tvSupplierManDetailsContactsPhoneLabel;
        this.tvSupplierManDetailsCreateTime = tvSupplierManDetailsCreateTime;
        this.tvSupplierManDetailsCreateTimeLabel = tvSupplierManDetailsCreateTimeLabel;
        this.tvSupplierManDetailsCreater = tvSupplierManDetailsCreater;
        this.tvSupplierManDetailsCreaterLabel = tvSupplierManDetailsCreaterLabel;
        this.tvSupplierManDetailsDetailedAddressLabel = tvSupplierManDetailsDetailedAddressLabel;
        this.tvSupplierManDetailsGradeLabel = tvSupplierManDetailsGradeLabel;
        this.tvSupplierManDetailsLocation = tvSupplierManDetailsLocation;
        this.tvSupplierManDetailsLocationLabel = tvSupplierManDetailsLocationLabel;
        this.tvSupplierManDetailsNameLabel = tvSupplierManDetailsNameLabel;
        this.tvSupplierManDetailsRemarksLabel = tvSupplierManDetailsRemarksLabel;
    }

    /**
     * Returns the same LinearLayout that bind received. The narrowed return type spares callers a
     * cast when they need LinearLayout methods.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root gets no layout params from a parent and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivitySmInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it directly.
     */
    @NonNull
    public static ActivitySmInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. Passing parent still lets the inflater build layout params from it.
        View root = inflater.inflate(R.layout.activity_sm_info, parent, false);
        // Attaching by hand keeps root pointing at the layout's root view, which bind needs. With
        // attachToRoot true the inflater would return parent instead, and bind would search and
        // cast the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only once the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Resolves the 23 required children in field order and stops at the first one that is absent,
     * so only that id is reported even if several are missing. ViewBindings.findChildViewById
     * searches the descendants of rootView, not rootView itself.
     */
    @NonNull
    public static ActivitySmInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Any failed lookup jumps past this block with break, while a full run leaves through the
        // return inside it. The code after the block is therefore reached only on failure.
        missingId: {
            id = R.id.MSP_supplierManDetails_Grade;
            // The result is assigned to the declared type unchecked. An id that names a view of
            // another class throws ClassCastException here, not the NullPointerException below.
            MaterialSpinner MSPSupplierManDetailsGrade = ViewBindings.findChildViewById(rootView, id);
            // Null means no descendant carries this id. The remaining lookups are skipped, and id
            // keeps this value for the message.
            if (MSPSupplierManDetailsGrade == null) {
                break missingId;
            }

            id = R.id.Rel_supplierManDetails_createTime;
            LinearLayout RelSupplierManDetailsCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (RelSupplierManDetailsCreateTime == null) {
                break missingId;
            }

            id = R.id.Rel_supplierManDetails_creater;
            RelativeLayout RelSupplierManDetailsCreater = ViewBindings.findChildViewById(rootView, id);
            if (RelSupplierManDetailsCreater == null) {
                break missingId;
            }

            id = R.id.Rel_supplierManDetails_Location;
            RelativeLayout RelSupplierManDetailsLocation = ViewBindings.findChildViewById(rootView, id);
            if (RelSupplierManDetailsLocation == null) {
                break missingId;
            }

            id = R.id.et_supplierManDetails_Contacts;
            EditText etSupplierManDetailsContacts = ViewBindings.findChildViewById(rootView, id);
            if (etSupplierManDetailsContacts == null) {
                break missingId;
            }

            id = R.id.et_supplierManDetails_Contacts_phone;
            EditText etSupplierManDetailsContactsPhone = ViewBindings.findChildViewById(rootView, id);
            if (etSupplierManDetailsContactsPhone == null) {
                break missingId;
            }

            id = R.id.et_supplierManDetails_Detailed_address;
            EditText etSupplierManDetailsDetailedAddress = ViewBindings.findChildViewById(rootView, id);
            if (etSupplierManDetailsDetailedAddress == null) {
                break missingId;
            }

            id = R.id.et_supplierManDetails_name;
            EditText etSupplierManDetailsName = ViewBindings.findChildViewById(rootView, id);
            if (etSupplierManDetailsName == null) {
                break missingId;
            }

            id = R.id.et_supplierManDetails_Remarks;
            EditText etSupplierManDetailsRemarks = ViewBindings.findChildViewById(rootView, id);
            if (etSupplierManDetailsRemarks == null) {
                break missingId;
            }

            id = R.id.tvDel;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_supplierManDetails_Contacts_label;
            TextView tvSupplierManDetailsContactsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierManDetailsContactsLabel == null) {
                break missingId;
            }

            id = R.id.tv_supplierManDetails_Contacts_phone_label;
            TextView tvSupplierManDetailsContactsPhoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierManDetailsContactsPhoneLabel == null) {
                break missingId;
            }

            id = R.id.tv_supplierManDetails_createTime;
            TextView tvSupplierManDetailsCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierManDetailsCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_supplierManDetails_createTime_label;
            TextView tvSupplierManDetailsCreateTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierManDetailsCreateTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_supplierManDetails_creater;
            TextView tvSupplierManDetailsCreater = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierManDetailsCreater == null) {
                break missingId;
            }

            id = R.id.tv_supplierManDetails_creater_label;
            TextView tvSupplierManDetailsCreaterLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierManDetailsCreaterLabel == null) {
                break missingId;
            }

            id = R.id.tv_supplierManDetails_Detailed_address_label;
            TextView tvSupplierManDetailsDetailedAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierManDetailsDetailedAddressLabel == null) {
                break missingId;
            }

            id = R.id.tv_supplierManDetails_Grade_label;
            TextView tvSupplierManDetailsGradeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierManDetailsGradeLabel == null) {
                break missingId;
            }

            id = R.id.tv_supplierManDetails_Location;
            TextView tvSupplierManDetailsLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierManDetailsLocation == null) {
                break missingId;
            }

            id = R.id.tv_supplierManDetails_Location_label;
            TextView tvSupplierManDetailsLocationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierManDetailsLocationLabel == null) {
                break missingId;
            }

            id = R.id.tv_supplierManDetails_name_label;
            TextView tvSupplierManDetailsNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierManDetailsNameLabel == null) {
                break missingId;
            }

            id = R.id.tv_supplierManDetails_Remarks_label;
            TextView tvSupplierManDetailsRemarksLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierManDetailsRemarksLabel == null) {
                break missingId;
            }

            // Reached only when all 23 lookups returned non-null. The cast is the one check bind
            // makes on the root itself.
            return new ActivitySmInfoBinding((LinearLayout) rootView, MSPSupplierManDetailsGrade,
                    RelSupplierManDetailsCreateTime, RelSupplierManDetailsCreater,
                    RelSupplierManDetailsLocation, etSupplierManDetailsContacts,
                    etSupplierManDetailsContactsPhone, etSupplierManDetailsDetailedAddress,
                    etSupplierManDetailsName, etSupplierManDetailsRemarks, tvDel, tvEdit,
                    tvSupplierManDetailsContactsLabel, tvSupplierManDetailsContactsPhoneLabel,
                    tvSupplierManDetailsCreateTime, tvSupplierManDetailsCreateTimeLabel,
                    tvSupplierManDetailsCreater, tvSupplierManDetailsCreaterLabel,
                    tvSupplierManDetailsDetailedAddressLabel, tvSupplierManDetailsGradeLabel,
                    tvSupplierManDetailsLocation, tvSupplierManDetailsLocationLabel,
                    tvSupplierManDetailsNameLabel, tvSupplierManDetailsRemarksLabel);
        }
        // Example: if every view up to tvDel is found but tvEdit is absent, id equals R.id.tvEdit.
        // getResourceName then yields a name of the form package:id/tvEdit for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never test the
        // result. A layout that drifts from these ids fails at the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
