/*
 * Robolectric tests that build each adapter's rows and check their texts, visibility, selection,
 * colours and icons. Icons are compared by pixels against ResDrawables, so a freshly built
 * drawable matches the one on screen. Images that load in the background are checked after
 * waitFor, which lets posted results reach the views. The bin test reads its icon from a local
 * GatewayStub, and the photo test writes real PNG files.
 */
package com.dorrafen.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrafen.gateway.GatewayStub;
import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.SuperPaymentPlugin;
import com.dorrafen.superpayment.model.BindCard;
import com.dorrafen.superpayment.model.BindCardBin;
import com.dorrafen.superpayment.model.PhotoItem;
import com.dorrafen.superpayment.model.Profession;
import com.dorrafen.superpayment.res.ResColors;
import com.dorrafen.superpayment.res.ResDrawables;
import com.dorrafen.superpayment.utils.ResLayoutContext;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void init() {
        // Each test starts with the SDK initialised on the "snet" environment with partner P100.
        SuperPaymentPlugin.init(app, "snet", "P100", "A1");
    }

    @Test
    public void bankCardBinRowsShowTheirLimitsAndIcons() throws Exception {
        // The stub serves icons beside its gateway path; the width assertion below expects a
        // 32-pixel-wide image.
        GatewayStub gateway = GatewayStub.start();
        String icon = gateway.url().replace("/gateway", "/icons/x.png");
        // The first bank has a web icon, a daily limit and an empty single limit; the second has
        // no icon, a daily limit of ".00" and a single limit.
        BankCardBinAdapter adapter = new BankCardBinAdapter(app, Arrays.asList(
                new BindCardBin(json("bankName", "工商银行", "smallIcon", icon, "dailyAmount", "5000.00", "singleAmount", "")),
                new BindCardBin(json("bankName", "农业银行", "dailyAmount", ".00", "singleAmount", "5000.00"))));
        // This view starts an icon load for row 0 and is then recycled for row 1, so a late result
        // for the old row must not overwrite the new one.
        View recycled = adapter.getView(0, null, null);
        View first = adapter.getView(0, null, null);
        View second = adapter.getView(1, recycled, null);
        assertEquals("工商银行", text(first, R.id.sp_pmt_supported_bank_debitcard_item_bankname_tv));
        // The spacing differs between labels: two spaces after the daily colon and one after the
        // single colon.
        assertEquals("日限 :  5000.00", text(first, R.id.sp_pmt_supported_bank_debitcard_item_daylimit_tv));
        // An empty single limit hides its line, and a ".00" daily limit hides its own line too.
        assertEquals(View.GONE, first.findViewById(R.id.sp_pmt_supported_bank_debitcard_item_perlimit_tv).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.sp_pmt_supported_bank_debitcard_item_daylimit_tv).getVisibility());
        assertEquals("笔限 : 5000.00", text(second, R.id.sp_pmt_supported_bank_debitcard_item_perlimit_tv));
        ImageView webIcon = first.findViewById(R.id.sp_pmt_supported_bank_debitcard_item_icon_iv);
        waitFor(() -> webIcon.getDrawable() != null);
        // A width of 32 shows that the decoded web image, not the default bank icon, reached the
        // first row.
        assertEquals(32, bitmap(webIcon.getDrawable()).getWidth());
        // the icon still loading for the recycled row's former bank does not land
        assertShows(R.drawable.sp_ic_defaultbank, icon(second, R.id.sp_pmt_supported_bank_debitcard_item_icon_iv));
        gateway.stop();
    }

    @Test
    public void bindCardRowsMarkUnavailableAndSelectedCards() throws Exception {
        // "P2" is the selected pact, so only the second card is marked. The third card's
        // UNAVAILABLE status hides the default marker, shows the unavailable label and greys the
        // bank name.
        BindCardAdapter adapter = new BindCardAdapter(app, "P2", Arrays.asList(
                new BindCard(json("pactNo", "P1", "bankName", "工商银行", "cardNo", "6222****1111", "cardType", "DEBIT", "status", "NORMAL")),
                new BindCard(json("pactNo", "P2", "bankName", "招商银行", "cardNo", "6225****2222", "cardType", "CREDIT", "status", "NORMAL")),
                new BindCard(json("pactNo", "P3", "bankName", "农业银行", "cardNo", "6228****3333", "status", "UNAVAILABLE"))));
        View[] rows = {adapter.getView(0, null, null), adapter.getView(1, null, null), adapter.getView(2, null, null)};
        assertFalse(rows[0].findViewById(R.id.sp_bindcard_manager_item_default_tv).isSelected());
        assertTrue(rows[1].findViewById(R.id.sp_bindcard_manager_item_default_tv).isSelected());
        assertEquals("信用卡", text(rows[1], R.id.sp_bindcard_manager_item_cardtype_tv));
        // This adapter shows the card number as given, without shortening it.
        assertEquals("6225****2222", text(rows[1], R.id.sp_bindcard_manager_item_cardno_tv));
        assertEquals(View.INVISIBLE, rows[2].findViewById(R.id.sp_bindcard_manager_item_default_tv).getVisibility());
        assertEquals(View.VISIBLE, rows[2].findViewById(R.id.sp_bindcard_manager_item_unavailable_tv).getVisibility());
        TextView name = rows[2].findViewById(R.id.sp_bindcard_manager_item_bankname_tv);
        assertEquals(ResColors.getColor(R.color.sp_textColorLabel), name.getCurrentTextColor());
    }

    @Test
    public void chooseCardGreysTheDisabledFirstRowAndSelectsTheNext() throws Exception {
        // The first row, whose icon is a drawable id written as digits, is the disabled one.
        ChooseCardAdapter adapter = new ChooseCardAdapter(app, Arrays.asList(
                new BindCard(json("bankName", "余额", "cardNo", "12.00", "smallIcon", String.valueOf(R.drawable.sp_ic_balance))),
                new BindCard(json("pactNo", "P1", "bankName", "工商银行", "cardNo", "6222021234567890"))), true);
        View balance = adapter.getView(0, null, null);
        View card = adapter.getView(1, null, null);
        ImageView balanceIcon = balance.findViewById(R.id.sp_bindcard_choosecard_item_bankicon_iv);
        assertShows(R.drawable.sp_ic_balance, balanceIcon.getDrawable());
        // A disabled row is dimmed to alpha 0.2, uses the hint colour and shows a right-hand
        // drawable, which is index 2 of left, top, right and bottom.
        assertEquals(0.2f, balanceIcon.getAlpha(), 0);
        TextView code = balance.findViewById(R.id.sp_bindcard_choosecard_item_cardCode_tv);
        assertEquals(ResColors.getColor(R.color.sp_textColorHint), code.getCurrentTextColor());
        assertShows(R.drawable.sp_balance_notenought, code.getCompoundDrawables()[2]);
        assertFalse(balance.isSelected());
        assertTrue(card.isSelected());
        // Only the last four digits are shown, after the 尾号 prefix and in brackets.
        assertEquals("(尾号7890)", text(card, R.id.sp_bindcard_choosecard_item_cardCode_tv));
        // the disabled row's view, recycled for a card, shows it as enabled
        adapter.getView(1, balance, null);
        // Every disabled-only setting must be undone on reuse: alpha goes back to 1, the text
        // colour returns to normal and the right-hand drawable is removed.
        assertEquals(1f, balanceIcon.getAlpha(), 0);
        assertEquals(ResColors.getColor(R.color.sp_textColor), code.getCurrentTextColor());
        assertNull(code.getCompoundDrawables()[2]);
    }

    @Test
    public void professionShowsNamesInBothViews() throws Exception {
        ProfessionAdapter adapter = new ProfessionAdapter(app, Arrays.asList(
                new Profession(json("professionName", "教师")), new Profession(json("professionName", "医生"))));
        assertEquals("医生", text(adapter.getView(1, null, null), R.id.sp_realname_queryprofession_item_tv));
        assertEquals("教师", text(adapter.getDropDownView(0, null, null), R.id.sp_realname_queryprofession_item_tv));
    }

    @Test
    public void withdrawCardsShowLastDigitsSelectionAndDividers() throws Exception {
        WithdrawCardAdapter adapter = new WithdrawCardAdapter(app, Arrays.asList(
                new BindCard(json("bankName", "工商银行", "cardNo", "6222021234567890", "cardType", "DEBIT")),
                new BindCard(json("bankName", "招商银行", "cardNo", "6225880011112222", "cardType", "DEBIT"))));
        // Selects the last card before the rows are built, so row 1 is drawn selected.
        adapter.setSelectedIndex(1);
        View first = adapter.getView(0, null, null);
        View last = adapter.getView(1, null, null);
        // Only the last eight digits of the 16-digit number are shown.
        assertEquals("34567890", text(first, R.id.sp_withdraw_choosecards_item_bankno_tvx));
        assertFalse(first.findViewById(R.id.sp_withdraw_choosecards_item_bankno_tvx).isSelected());
        assertTrue(last.findViewById(R.id.sp_withdraw_choosecards_item_bankno_tvx).isSelected());
        // The divider shows under the first row and stays INVISIBLE on the last.
        assertEquals(View.VISIBLE, first.findViewById(R.id.sp_withdraw_choosecards_item_line).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.sp_withdraw_choosecards_item_line).getVisibility());
    }

    @Test
    public void photoGridShowsEachLoadedFileInItsOwnCell() throws Exception {
        // Two PNG files of different sizes, 5×7 and 6×3, so each cell's image can be told apart by
        // its dimensions.
        String[] paths = {png(5, 7), png(6, 3)};
        GridView grid = new GridView(app);
        // ResLayoutContext lets the adapter inflate R.layout.photo_item, which is built in code.
        grid.setAdapter(new PhotoGridAdapter(new ResLayoutContext(app), R.layout.photo_item,
                Arrays.asList(new PhotoItem(paths[0]), new PhotoItem(paths[1])), grid));
        // Measuring and laying out at 480×800 makes the grid create its cell views, each tagged
        // with its file path.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        ImageView first = grid.findViewWithTag(paths[0]);
        ImageView second = grid.findViewWithTag(paths[1]);
        // Checked before any waiting, the second cell still shows the placeholder.
        assertShows(R.drawable.default_img, second.getDrawable());
        waitFor(() -> bitmap(second.getDrawable()).getWidth() == 6);
        // Heights 7 and 3 prove that each cell got its own file and not a neighbour's.
        assertEquals(7, bitmap(first.getDrawable()).getHeight());
        assertEquals(3, bitmap(second.getDrawable()).getHeight());
    }

    /**
     * Writes a blank RGB PNG of the given size to a temp file that is removed when the JVM exits,
     * and returns its path.
     */
    private static String png(int width, int height) throws Exception {
        File file = File.createTempFile("photo", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /**
     * Reads the arguments as key, value, key, value; an odd count throws at the last key.
     */
    private static JSONObject json(String... pairs) throws Exception {
        JSONObject json = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            json.put(pairs[i], pairs[i + 1]);
        }
        return json;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Drawable icon(View row, int id) {
        return ((ImageView) row.findViewById(id)).getDrawable();
    }

    private static Bitmap bitmap(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    private static void assertShows(int drawableId, Drawable shown) {
        // sameAs compares pixels, so two separately built drawables of the same resource match.
        assertTrue(bitmap(ResDrawables.getDrawable(drawableId)).sameAs(bitmap(shown)));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 250 rounds of 20 ms, about five seconds, and returns without failing, so
        // the next assertion reports a timeout.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Idling the main looper runs callbacks posted from background threads, so loaded
            // images reach their views.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
