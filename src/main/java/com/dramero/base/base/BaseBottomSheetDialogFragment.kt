/*
 * Builds bottom-sheet dialog fragments from a subclass layout, with a transparent background and
 * dismissal when the sheet is swiped away. onCreateDialog, onCreateView and onStart run in turn.
 * By the time onStart calls setupBottomSheet, the dialog and its design_bottom_sheet container
 * both exist, so the behavior can be looked up and the callback attached once. Both show overloads
 * go through isDuplicateShow, which keeps the last tag and time in a companion object that every
 * instance of this class shares.
 */
package com.dramero.base.base

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dramero.base.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ErrorReporter

open abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @LayoutRes
    protected abstract fun setLayoutId(): Int

    protected lateinit var mRootView: View
    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Mirrors the sheet's latest state as reported by the callback and begins as collapsed.
     */
    private var state:Int = BottomSheetBehavior.STATE_COLLAPSED

    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {

            // A sheet that is dragged fully hidden is dismissed with state loss allowed, so the
            // fragment does not linger as an empty, invisible dialog.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                setState(newState)
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissAllowingStateLoss()
                }
            }

            // 滑动时回调的方法
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        }

    /**
     * Called on every onStart, so the null check makes sure the callback is added only once even
     * after stop/start cycles.
     */
    private fun setupBottomSheet() {
        if (mBottomSheetBehavior != null) return
        // The view's parent must exist here, because the non-null cast throws if it does not.
        // Making it transparent lets rounded corners in the layout show through.
        val view = view?.parent as View
        view.setBackgroundColor(resources.getColor(android.R.color.transparent))
        val bottomSheetDialog = dialog as BottomSheetDialog
        val frameLayout =
            bottomSheetDialog.delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        if (frameLayout != null) {
            mBottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
            mBottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    fun setState(state: Int) {
        this.state = state
    }


    companion object {
        private var lastShowTag: String? = null
        private var lastShowTime: Long = 0
    }

    /**
     * A call counts as a duplicate when its tag equals the previous call's tag and fewer than 500
     * ms have passed. Example: "a" at t=1000 then "a" at t=1300 gives 300 < 500, so it is a
     * duplicate. Every call, duplicate or not, updates the stored time, so a third "a" at t=1700
     * (400 ms later) is also dropped. Two null tags count as equal.
     */
    protected fun isDuplicateShow(tag: String?): Boolean {
        val isDuplicate = tag == lastShowTag && SystemClock.uptimeMillis() - lastShowTime < 500
        lastShowTag = tag
        lastShowTime = SystemClock.uptimeMillis()
        return isDuplicate
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = inflater.inflate(setLayoutId(), container, false)
        return mRootView
    }

    override fun onStart() {
        super.onStart()
        setupBottomSheet()
    }

    /**
     * A duplicate is skipped silently. An IllegalStateException, such as showing after state was
     * saved, is reported and the dialog stays unshown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!isDuplicateShow(tag)) {
                super.show(manager, tag)
            }
        } catch (e: IllegalStateException) {
            ErrorReporter.report(e)
        }
    }


    /**
     * Returns -1 when skipped, and otherwise the back-stack id from the framework.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return if (!isDuplicateShow(tag)) {
            super.show(transaction, tag)
        } else -1
    }

}
