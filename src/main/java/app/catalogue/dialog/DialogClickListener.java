/*
 * Handles a click on a dialog button by acting on the fragment it was built with. The variant
 * decides which fragment type is expected and what happens to it. The which argument is not read,
 * so every button of the dialog gets the same handling.
 */
package app.catalogue.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dorritor.ja.catalogue.screen.web.CameraConfirmationDialogFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // selects which dialog action onClick performs
    public final int variant;
    public final DialogFragment dialogFragment;

    public DialogClickListener(DialogFragment dialogFragment, int variant) {
        this.variant = variant;
        this.dialogFragment = dialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Variants 0 and 1 expect a CameraConfirmationDialogFragment; a fragment of another type
        // fails the cast with ClassCastException, and getClass() throws NullPointerException if
        // the field is null.
        switch (this.variant) {
            case 0:
                ((CameraConfirmationDialogFragment) this.dialogFragment).getClass();
                throw null;
            case 1:
                ((CameraConfirmationDialogFragment) this.dialogFragment).getClass();
                throw null;
            default:
                // Any other variant treats the fragment as a BottomSheetDialogFragment and
                // dismisses it. Casting null succeeds in Java, so a null fragment reaches the
                // check below and the click does nothing.
                BottomSheetDialogFragment bottomSheetDialogFragment = (BottomSheetDialogFragment) this.dialogFragment;
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismiss();
                    return;
                }
                return;
        }
    }
}
