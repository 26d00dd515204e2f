package com.braroria.trackaliexpressinbrazil;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, each driven from the launcher as the start command drives it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    final Phone phone = new Phone();

    @Before
    public void newProcess() {
        AppState.clickCount = 0;
        AppState.aliNames.clear();
        AppState.aliLinks.clear();
    }

    MainActivity start(String... refs) throws Exception {
        MyItemsDao store = new MyItemsDao(RuntimeEnvironment.getApplication());
        store.open();
        for (String ref : refs) store.insertItem(ref, "about " + ref);
        store.close();
        phone.launch();
        return (MainActivity) phone.top();
    }

    String text(String idName, int n) {
        return ((TextView) phone.views(idName).get(n)).getText().toString();
    }

    @Test
    public void splashOpensMainActivity() throws Exception {
        phone.launch();
        assertTrue(phone.top() instanceof MainActivity);
    }

    @Test
    public void addStoresTheItemAndAnEmptyReferenceStays() throws Exception {
        MainActivity main = start();
        phone.command("tap add");
        phone.command("tap buttonOk");
        assertTrue(phone.top() instanceof ItemEntryActivity);
        phone.command("type refInput RB1");
        phone.command("type descInput Shoes");
        phone.command("tap buttonOk");
        assertSame(main, phone.top());
        assertEquals(1, AppState.itemStore.getAll().size());
        assertEquals(asList("RB1", "Shoes"), asList(text("txtItemRef", 0), text("txtItemDesc", 0)));
    }

    @Test
    public void deleteAsksThenOkRemovesAndCancelKeeps() throws Exception {
        MainActivity main = start("A1", "B2");
        phone.command("tap imageButtonDel 0");
        phone.command("press Cancel");
        assertEquals(2, AppState.itemStore.getAll().size());
        phone.command("tap imageButtonDel 0");
        phone.command("press Ok");
        assertEquals("B2", ((TrackingItem) AppState.itemStore.getAll().get(0)).ref);
        assertEquals(1, main.items.size());
        assertEquals("B2", text("txtItemRef", 0));
    }

    @Test
    public void fifthTapGoesThroughTheInterstitialToTheAskedScreen() throws Exception {
        start("a1");
        AppState.clickCount = 4;
        phone.command("tap add");
        assertTrue(phone.top() instanceof ItemEntryActivity);
        assertEquals(0, AppState.clickCount);
        phone.command("back");
        AppState.clickCount = 4;
        phone.command("row listItems 0");
        assertEquals("A1", ((WebItemActivity) phone.top()).upperName);
        assertEquals(0, AppState.clickCount);
    }

    @Test
    public void lookupFallsBackToSearchAndEndsInNoResult() throws Exception {
        start("rb1");
        phone.command("row listItems 0");
        WebItemActivity web = (WebItemActivity) phone.top();
        assertEquals("RB1", web.upperName);
        assertEquals("No result", ShadowToast.getTextOfLatestToast());
        assertTrue(web.rows.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        phone.command("tap buttonRefresh");
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showDetailsListsTheEventsOfAResultPage() throws Exception {
        start("rb1");
        phone.command("row listItems 0");
        WebItemActivity web = (WebItemActivity) phone.top();
        web.showDetails("<table><tr><th>When</th><th>Where</th><th>What</th></tr>"
                + "<tr><td>2024-03-21 10:30</td><td>Curitiba</td><td>Posted</td></tr>"
                + "<tr><td>2024-03-25 08:05</td><td>Recife</td><td>Delivered</td></tr></table>");
        phone.settle();
        TableRow row = (TableRow) web.rows.get(1);
        assertEquals(2, web.rows.size());
        assertEquals(asList("2024", "03", "25", "08:05", "Delivered", "Recife"),
                asList(row.year, row.month, row.day, row.time, row.event, row.location));
        assertEquals(asList("Posted", "Delivered"), asList(text("txtEvent", 0), text("txtEvent", 1)));
        assertArrayEquals(new String[] {"2024", "03", "21", "10:30"}, web.parseDashDate("2024-03-21 10:30"));
    }

    @Test
    public void drawerListsTheFeedAndOpensATappedLink() throws Exception {
        MainActivity main = start();
        phone.command("menu android:home");
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.LEFT));
        assertEquals(asList("Phones", "Watches", "Shoes"), asList(text("android:text1", 0), text("android:text1", 1), text("android:text1", 2)));
        phone.command("row listNav 1");
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.LEFT));
        String page = ((WebItemAliActivity) phone.top()).webView.getUrl();
        assertTrue(page, page.startsWith("http://") && page.endsWith("/shop/watches"));
    }

    @Test
    public void withoutTheFeedTheDrawerStaysEmpty() throws Exception {
        String feed = System.getProperty("feed.url");
        System.setProperty("feed.url", "http://localhost:1/alibr/");
        try {
            assertEquals(0, start().navAdapter.getCount());
        } finally {
            if (feed == null) System.clearProperty("feed.url");
            else System.setProperty("feed.url", feed);
        }
    }

    @Test
    public void itemAddedFromTheBrowserIsStoredAndListed() throws Exception {
        MainActivity main = start();
        phone.command("row listNav 0");
        phone.command("menu add");
        phone.command("tap buttonOk");
        assertTrue(phone.top() instanceof ItemEntryAliActivity);
        phone.command("type refInput LX1");
        phone.command("tap buttonOk");
        assertTrue(phone.top() instanceof WebItemAliActivity);
        assertEquals(1, AppState.itemStore.getAll().size());
        phone.command("back");
        assertEquals("LX1", ((TrackingItem) main.items.get(0)).ref);
    }
}
