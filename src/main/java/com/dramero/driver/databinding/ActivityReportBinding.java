/*
 * Holds typed references to the report screen's views: the included title bar binding, the report
 * type container, the report text, the image list, the contact input and the submit button. A
 * concrete subclass resolves each one and passes it to the constructor, which stores it in a final
 * field.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

/**
 * The report screen: the report types (one child per type, in type order), the text, the images and the contact.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * The children are read by position, so adding, removing or reordering them in the layout
     * changes which type each position means.
     */
    @NonNull
    public final LinearLayout clReportType;

    @NonNull
    public final EditText etReportContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText concatEdit;

    @NonNull
    public final ShapeTextView tvSubmit;

    /**
     * The parameters arrive in the same order as the fields above, and the include is passed as
     * its own binding object, not as a view.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeTitleBarBinding toolbar,
            LinearLayout clReportType,
            EditText etReportContent,
            RecyclerView recyclerView,
            EditText concatEdit,
            ShapeTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.clReportType = clReportType;
        this.etReportContent = etReportContent;
        this.recyclerView = recyclerView;
        this.concatEdit = concatEdit;
        this.tvSubmit = tvSubmit;
    }
}
