/*
 * Binds rows of the connections adapter and the device adapter into real views, then reads the
 * title and summary text back.
 */
package com.belvafen.adapter_app;

import android.content.Context;
import android.database.MatrixCursor;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvafen.transfer_app.model.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppConnectionsAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Both adapters fill the framework's title and summary ids, so tests read rows through these
     * ids.
     */
    private static String textapp(AppConnectionsAdapter.ViewHolderapp holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void serverRowsShowTheirAddressAndCloudRowsTheProviderAndAccount() {
        // The columns follow the connection table that the adapter reads.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "type", "host", "port", "path", "username"});
        cursor.addRow(new Object[]{1, "Home NAS", "ftp", "127.0.0.2", 21, "music", "me"});
        // This row has no title or host, so its title must come from the type. The test expects
        // "cloud_dropbox" to show as "Dropbox" and the summary to show the username.
        cursor.addRow(new Object[]{2, null, "cloud_dropbox", null, 0, null, "me@example.com"});
        AppConnectionsAdapter adapter = new AppConnectionsAdapter(context, cursor);
        FrameLayout parent = new FrameLayout(context);

        // The view type is 0 for both rows, so the same holder layout serves servers and cloud
        // accounts.
        AppConnectionsAdapter.ViewHolderapp server = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(server, 0);
        assertEquals("Home NAS", textapp(server, android.R.id.title));
        assertEquals("ftp://127.0.0.2:21/music", textapp(server, android.R.id.summary));

        AppConnectionsAdapter.ViewHolderapp cloud = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(cloud, 1);
        assertEquals("Dropbox", textapp(cloud, android.R.id.title));
        assertEquals("me@example.com", textapp(cloud, android.R.id.summary));
    }

    @Test
    public void aDeviceSeenAgainIsListedOnceWithItsAddress() throws Exception {
        ApphareDeviceAdapter adapter = new ApphareDeviceAdapter(context);
        // getByAddress builds the address from raw bytes without any DNS lookup.
        InetAddress host = InetAddress.getByAddress(new byte[]{127, 0, 0, 7});
        adapter.updateapp(new Device("Phone", host));
        // The second update has the same name and address, so the test expects one row instead of
        // two.
        adapter.updateapp(new Device("Phone", host));
        assertEquals(1, adapter.getItemCount());

        ApphareDeviceAdapter.ViewHolderapp holder = (ApphareDeviceAdapter.ViewHolderapp) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Phone", ((TextView) holder.itemView.findViewById(android.R.id.title)).getText().toString());
        assertEquals("127.0.0.7", ((TextView) holder.itemView.findViewById(android.R.id.summary)).getText().toString());
    }
}
