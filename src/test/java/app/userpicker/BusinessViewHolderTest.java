package app.userpicker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.user.profile.Contact;
import com.evdedex.maven.android.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The picker's business row, as ContactListAdapter makes and binds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusinessViewHolderTest {

    @Test
    public void aBusinessRowShowsItsBusinessAndAClickHandsItOnForABusinessRoom() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> clicks = new ArrayList<>();
        ContactListAdapter adapter = new ContactListAdapter(LayoutInflater.from(context), (contact, type) -> {
            clicks.add(((Contact.Business) contact).mavenId + " " + type);
            return Unit.INSTANCE;
        }, contact -> Unit.INSTANCE);
        ContactItem.Business row = new ContactItem.Business();
        row.name = "Shoe Shop";
        row.description = "Shoes and bags";
        row.user = new Contact.Business("shop", "@shop:chat.example", "Shoe Shop", null, null, null, "", "", "", "", List.of());
        adapter.submitList(List.of(row));

        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        BusinessViewHolder business = (BusinessViewHolder) holder;
        assertEquals(List.of("Shoe Shop", "Shoes and bags"), List.of(business.titleView.getText().toString(), business.descriptionView.getText().toString()));
        holder.itemView.performClick();
        assertEquals(List.of("shop BUSINESS"), clicks);
    }
}
