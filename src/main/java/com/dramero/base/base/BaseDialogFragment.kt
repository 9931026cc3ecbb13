/*
 * Sets up app-wide dialog fragments: no title, no dismissal on outside touch, a transparent
 * full-width window with wrap-content height, and a gravity and window animation chosen by the
 * subclass. The lifecycle order matters. onCreateDialog shapes the dialog, onActivityCreated
 * shapes its window, and onResume can raise the keyboard after a delay. Event-bus registration in
 * onCreate and onDestroy depends on shouldRegister. Its show overloads drop repeats of the same
 * tag within 500 ms, using timing state shared across all instances of this class, which is kept
 * apart from the bottom-sheet class.
 */
package com.dramero.base.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dramero.base.R
import unnamed.AppEventBus
import unnamed.ErrorReporter

open class BaseDialogFragment : AppCompatDialogFragment() {

    /**
     * @return [StyleRes]
     */
    open fun getThemeResId(): Int {
        // The value is used as the window animation style, not as the dialog theme.
        return R.style.DialogAnimation
    }

    private var onDismissListener: DialogInterface.OnDismissListener? = null

    companion object {
        private var lastShowTag: String? = null
        private var lastShowTime: Long = 0

        /**
         * @param mDialogFragment [BaseDialogFragment]
         */
        private fun showSoftInput(mDialogFragment: BaseDialogFragment) {
            // Toggling flips the keyboard's current visibility, so if it is already up this call
            // hides it instead.
            val mInputMethodManager = mDialogFragment
                .requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    protected fun isDuplicateShow(tag: String?): Boolean {
        val isDuplicate = tag == lastShowTag && SystemClock.uptimeMillis() - lastShowTime < 500
        lastShowTag = tag
        lastShowTime = SystemClock.uptimeMillis()
        return isDuplicate
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateDialog, so the window exists. A missing dialog or window skips
        // the layout step entirely.
        if (dialog != null) {
            val window = dialog?.window ?: return
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(getThemeResId())
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The default gravity 0 leaves no gravity set. Subclasses return values such as
            // Gravity.BOTTOM to dock the dialog.
            window.attributes.gravity = getGravity()
        }
    }

    open fun getGravity() = 0

    open fun showKeyboardOnResume() = false

    protected fun shouldRegister() = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldRegister()) {
            // The isRegistered check keeps a recreated fragment from registering twice.
            if (!AppEventBus.getInstance().isRegistered(this)) {
                AppEventBus.getInstance().register(this)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onDestroy() {
        if (shouldRegister()) {
            AppEventBus.getInstance().unregister(this)
        }
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is called after super, so the fragment's own dismiss handling is done
        // first.
        onDismissListener?.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // The 500 ms delay lets the window settle before the keyboard is toggled. isAdded guards
        // against a fragment detached during that wait, where requireContext would throw.
        if (showKeyboardOnResume()) view?.postDelayed({ if (isAdded) showSoftInput(this) }, 500)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!isDuplicateShow(tag)) {
                super.show(manager, tag)
            }
        } catch (e: IllegalStateException) {
            // When the commit fails after state was saved, the fragment is added again with state
            // loss allowed, so the dialog still appears.
            ErrorReporter.report(e)
            manager
                .beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss() //解决IllegalStateException: Can not perform this action inside of onSaveInstanceState
        }
    }

    /**
     * A duplicate returns -1 without committing the transaction.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return if (!isDuplicateShow(tag)) {
            super.show(transaction, tag)
        } else -1
    }


}
