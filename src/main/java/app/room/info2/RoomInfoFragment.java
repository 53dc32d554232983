/*
 * Shows a room's information screen and turns presenter states into view changes. The
 * RoomInfoPresenter, the RoomInfoAdapter and the report dialog are each held in a delegate read
 * through getValue, and their construction is left to supplier objects built in the constructor.
 * initViews binds the list and the back, edit, leave and report buttons, and render applies each
 * RoomInfoItem state. All view access goes through getCachedView, whose map is emptied in
 * onDestroyView and releaseViews so the next view hierarchy is searched afresh.
 */
package app.room.info2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.ids.ResourceIds;
import app.common.util.Box;
import app.mvi.BaseMviFragment;
import app.mvi.BaseViewModel;
import app.view.layout.ViewUtils;

import com.google.android.material.snackbar.Snackbar;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.elevationtoolbar.RecyclerViewWithScrollState;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RoomInfoFragment extends BaseMviFragment {
    /**
     * Read in initViews to attach the adapter and in render to submit ItemsList contents.
     */
    public final n.f adapter$delegate;
    public final n.f dialog$delegate;
    /**
     * Maps a view id to the View found for it; it is created on the first getCachedView call and
     * later cleared rather than dropped.
     */
    public HashMap viewCache;
    /**
     * Read only through getViewStates, which the back and edit listeners, the leave dialog and
     * ArgumentSupplier kind 1 use to reach the presenter.
     */
    public final n.f viewModel$delegate;

    /**
     * Only wires suppliers: ArgumentSupplier and ViewModelStoreProvider store the fragment, and
     * requireArguments, getLayoutInflater and getViewModelStore run only when their invoke is
     * called, not here.
     */
    public RoomInfoFragment() {
        super(R.layout.fragment_room_info);
        // Kind 0 feeds the presenter's parameters from the ROOM_ID_KEY argument.
        ArgumentSupplier argumentSupplier = new ArgumentSupplier(0, this);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        this.viewModel$delegate = e0.a.a.a.b.z2(n.g.NONE, new ViewModelProvider(this, null, viewModelStoreProvider, argumentSupplier));
        // Kind 1 calls getViewStates for each of its three functions, so building the adapter
        // parameters also reads the presenter delegate.
        ArgumentSupplier argumentSupplier2 = new ArgumentSupplier(1, this);
        this.adapter$delegate = e0.a.a.a.b.z2(n.g.SYNCHRONIZED, new ScopedInjector(this, null, argumentSupplier2));
        // Builds the confirmation dialog shown before reporting the room
        final class ReportDialogFactory extends n.u.c.k implements n.u.b.a {
            @Override
            public Object invoke() {
                // The report button (RoomInfoClickListener kind 2) shows this dialog. Confirming
                // goes to LeaveRoomClickListener, and cancel has no listener.
                e.j.a.b.y.b builder = new e.j.a.b.y.b(RoomInfoFragment.this.requireContext(), 0);
                builder.e(R.string.report_room_intent_dialog_message);
                e.j.a.b.y.b reportBuilder = builder.h(R.string.report, new LeaveRoomClickListener(RoomInfoFragment.this));
                reportBuilder.f(R.string.alert_dialog_cancel, null);
                AlertDialog dialog = reportBuilder.a();
                Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026ll)\n            .create()");
                return dialog;
            }

            public ReportDialogFactory() {
                super(0);
            }
        }
        this.dialog$delegate = e0.a.a.a.b.A2(new ReportDialogFactory());
    }

    /**
     * The getCachedView calls below need getView to be non-null; otherwise
     * checkNotNullExpressionValue or the setter called on null throws.
     */
    @Override
    public void initViews(View view, Bundle bundle) {
        RecyclerViewWithScrollState recyclerViewWithScrollState = (RecyclerViewWithScrollState) getCachedView(ResourceIds.room_info_items);
        Intrinsics.checkNotNullExpressionValue(recyclerViewWithScrollState, "room_info_items");
        // The adapter comes from ScopedInjector, whose parameters are built by ArgumentSupplier
        // kind 1.
        recyclerViewWithScrollState.setAdapter((RoomInfoAdapter) this.adapter$delegate.getValue());
        ((RecyclerViewWithScrollState) getCachedView(ResourceIds.room_info_items)).setLayoutManager(new LinearLayoutManager(getContext()));
        ((ConstraintLayout) getCachedView(ResourceIds.room_info_leave)).setOnClickListener(new View.OnClickListener() {
            // Builds a fresh leave dialog with fixed English strings on every click, unlike the
            // report dialog, which is read from dialog$delegate.
            @Override
            public final void onClick(View clickedView) {
                AlertDialog.Builder builder = new e.j.a.b.y.b(RoomInfoFragment.this.requireContext(), 0);
                builder.setTitle("Leave");
                builder.setMessage("Would you like to leave the conversation?");
                DialogInterface.OnClickListener leaveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        // Confirming sets the user selection to "" before leaving, and the
                        // leaveRoom result is handled by RoomCleanupAction.
                        RoomInfoPresenter presenter = RoomInfoFragment.this.getViewStates();
                        presenter.userSelectionSubject.c("");
                        // RoomCleanupAction is attached through g to the value leaveRoom returns
                        // before that value is handed to presenter.execute.
                        e0.b.b leave = presenter.roomSource.leaveRoom(presenter.roomId).g(new RoomCleanupAction(presenter));
                        Intrinsics.checkNotNullExpressionValue(leave, "roomSource.leaveRoom(roo\u2026      }\n                }");
                        presenter.execute(leave);
                    }
                };
                builder.setPositiveButton("Yes", leaveListener);
                // No has no listener, so cancelling only closes the dialog without touching the
                // selection or the room.
                builder.setNegativeButton("No", null);
                builder.show();
            }
        });
        ((ImageView) getCachedView(ResourceIds.room_info_back)).setOnClickListener(new RoomInfoClickListener(0, this));
        ((ImageView) getCachedView(ResourceIds.room_info_edit)).setOnClickListener(new RoomInfoClickListener(1, this));
        ((ConstraintLayout) getCachedView(ResourceIds.room_info_report)).setOnClickListener(new RoomInfoClickListener(2, this));
    }

    /**
     * Acts on the concrete RoomInfoItem subtype; any other subtype, or a SnackBarItem whose type
     * ordinal is not 0, throws NoWhenBranchMatchedException.
     */
    @Override
    public void render(Object viewState) {
        RoomInfoItem roomInfoItem = (RoomInfoItem) viewState;
        // Hands the new item list to the adapter's submitList, which replaces the previously
        // submitted list.
        if (roomInfoItem instanceof RoomInfoItem.ItemsList) {
            ((RoomInfoAdapter) this.adapter$delegate.getValue()).submitList(((RoomInfoItem.ItemsList) roomInfoItem).items);
        } else if (roomInfoItem instanceof RoomInfoItem.UserInfoDialogItem) {
            Box info = ((RoomInfoItem.UserInfoDialogItem) roomInfoItem).info;
            // value is checked before take, so an empty Box shows nothing; checkNotNull then
            // throws if take still returns null.
            if (info.value != null) {
                Object take = info.take();
                Intrinsics.checkNotNull(take);
                UserInfo userInfo = (UserInfo) take;
                // The remove dialog is built only when userInfo.isAdmin is true; otherwise the
                // item is ignored.
                if (userInfo.isAdmin) {
                    String matrixId = userInfo.matrixId;
                    // One text entry, paired by position with the single ic_remove_24 drawable
                    // passed below.
                    List listOf = e0.a.a.a.b.T2(new String[]{getString(R.string.room_info_dialog_remove)});
                    Context requireContext = requireContext();
                    AlertDialog.Builder builder = new e.j.a.b.y.b(requireContext, 0);
                    Context requireContext2 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // null colors together with mask 16 discard the colors list, so the row text
                    // keeps the layout's color.
                    DialogItemAdapter dialogAdapter = new DialogItemAdapter(requireContext2, R.layout.item_dialog, listOf, e0.a.a.a.b.E2(R.drawable.ic_remove_24), null, 16);
                    // Tapping the single remove row calls RemoveParticipantClickListener, which
                    // holds this userInfo's matrixId.
                    DialogInterface.OnClickListener removeParticipantClickListener = new RemoveParticipantClickListener(this, matrixId);
                    builder.setAdapter(dialogAdapter, removeParticipantClickListener);
                    Dialog dialog = builder.show();
                    Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog window wraps
                        // its content in both width and height.
                        window.setLayout(-2, -2);
                    }
                }
            }
        } else if (roomInfoItem instanceof RoomInfoItem.EditButtonItem) {
            ImageView imageView = (ImageView) getCachedView(ResourceIds.room_info_edit);
            Intrinsics.checkNotNullExpressionValue(imageView, "room_info_edit");
            // The edit button's visibility follows isVisible on each render.
            ViewUtils.show(imageView, ((RoomInfoItem.EditButtonItem) roomInfoItem).isVisible);
        } else if (roomInfoItem instanceof RoomInfoItem.RoomTypeTextItem) {
            ((TextView) getCachedView(ResourceIds.room_info_title)).setText(((RoomInfoItem.RoomTypeTextItem) roomInfoItem).titleTextRes);
            ((TextView) getCachedView(ResourceIds.room_info_leave_text)).setText(((RoomInfoItem.RoomTypeTextItem) roomInfoItem).leaveButtonTextRes);
        } else if (roomInfoItem instanceof RoomInfoItem.LeaveButtonItem) {
            ConstraintLayout constraintLayout = (ConstraintLayout) getCachedView(ResourceIds.room_info_leave);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "room_info_leave");
            ViewUtils.show(constraintLayout, ((RoomInfoItem.LeaveButtonItem) roomInfoItem).isVisible);
        } else if (roomInfoItem instanceof RoomInfoItem.ReportButtonItem) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) getCachedView(ResourceIds.room_info_report);
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "room_info_report");
            ViewUtils.show(constraintLayout2, ((RoomInfoItem.ReportButtonItem) roomInfoItem).isVisible);
        } else if (roomInfoItem instanceof RoomInfoItem.BottomButtonContainerItem) {
            LinearLayout linearLayout = (LinearLayout) getCachedView(ResourceIds.bottom_button_container);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "bottom_button_container");
            ViewUtils.show(linearLayout, ((RoomInfoItem.BottomButtonContainerItem) roomInfoItem).isVisible);
        } else if (roomInfoItem instanceof RoomInfoItem.SnackBarItem) {
            // Only ordinal 0 has a branch, so a new SnackBarItem type added without its own branch
            // throws here; duration 0 is Snackbar.LENGTH_LONG.
            int ordinal = ((RoomInfoItem.SnackBarItem) roomInfoItem).type.ordinal();
            if (ordinal == 0) {
                Snackbar.make(requireView(), R.string.room_info_report_intent_snackbar_text, 0).show();
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Cleared after the view is destroyed so that getCachedView never returns views from the old
     * hierarchy once a new one is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Clears the same cache as onDestroyView; the map object is kept for reuse.
     */
    @Override
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Memoizes findViewById per id. Example: the first call for room_info_title finds and stores
     * the view, and later calls return it from the map without searching.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Returns null without caching when the fragment has no view, so a later call searches
            // again.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null from findViewById is stored too, but get then returns null, so that id is
            // looked up again on every call.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Narrows the delegate's value to RoomInfoPresenter; the cast throws ClassCastException if it
     * holds another type.
     */
    @Override
    public RoomInfoPresenter getViewStates() {
        return (RoomInfoPresenter) this.viewModel$delegate.getValue();
    }
}
