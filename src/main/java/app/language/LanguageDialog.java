/*
 * Shows a list of language rows, marks the stored choice with a check image, and applies a chosen
 * language code to the app's resources. onCreate must run first: it builds the view binding, opens
 * the preferences editor and attaches a DialogOptionClickListener, carrying this dialog and an
 * index, to every row and both buttons. clearSelection reads binding and setLanguage writes
 * through editor, so calling either before onCreate throws a NullPointerException. The nineteen
 * boolean flags and the check images are kept in step: clearSelection resets all of them, and each
 * selection branch in onCreate then sets one flag and its matching image.
 */
package app.language;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.events.LanguageDialogBinding;
import config.ConfigHolder;
import registry.ActionRegistry;

import java.util.Objects;

import java.util.Locale;
import quavotro.usb.blocker.R;

/**
 * A Dialog whose state lives in public fields, so code holding a reference to it, such as the
 * click listeners it creates, can read the flags and views and call its methods.
 */
public final class LanguageDialog extends Dialog {

    /**
     * The context passed to the constructor; setLanguage updates its Resources, and onCreate opens
     * the preferences file through it.
     */
    public final Context context;
    public final ConfigHolder prefKeys = new ConfigHolder(27);
    public final ActionRegistry skuList = new ActionRegistry(25);
    // Views
    public LanguageDialogBinding binding;

    /**
     * Set in onCreate from the preferences file opened there and null until then; setLanguage
     * writes the chosen code through it, so both share one file.
     */
    public SharedPreferences.Editor editor;

    /**
     * One flag per row. After onCreate finds a recognised stored code, exactly one is true. An
     * unrecognised code leaves all false, as they are before onCreate runs.
     */
    public boolean defaultSelected, englishSelected, spanishSelected, portugueseSelected;
    public boolean hindiSelected, germanSelected, arabicSelected, russianSelected;
    public boolean indonesianSelected, japaneseSelected, traditionalChineseSelected;
    public boolean chineseSelected, hongKongChineseSelected, koreanSelected, frenchSelected,
            persianSelected, swedishSelected, turkishSelected, italianSelected;


    /**
     * Only stores the context; no views, binding or editor exist until onCreate runs.
     */
    public LanguageDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Resets the state to "nothing selected" so a caller can mark a single row afterwards. It
     * touches every check image in binding, so it throws if called before onCreate has built the
     * binding.
     */
    public final void clearSelection() {
        // One chained assignment, evaluated right to left, that gives all nineteen flags the value
        // false.
        defaultSelected = englishSelected = spanishSelected = portugueseSelected = hindiSelected =
                germanSelected = arabicSelected = russianSelected = indonesianSelected =
                        japaneseSelected = traditionalChineseSelected = chineseSelected =
                                hongKongChineseSelected = koreanSelected = frenchSelected =
                                        persianSelected = swedishSelected = turkishSelected =
                                                italianSelected = false;

        // Blanks each check image by giving it the transparent color while leaving the view itself
        // visible in its row.
        binding.defaultImage.setImageResource(android.R.color.transparent);
        binding.englishImage.setImageResource(android.R.color.transparent);
        binding.spanishImage.setImageResource(android.R.color.transparent);
        binding.portugueseImage.setImageResource(android.R.color.transparent);
        binding.hindiImage.setImageResource(android.R.color.transparent);
        binding.germanImage.setImageResource(android.R.color.transparent);
        binding.arabicImage.setImageResource(android.R.color.transparent);
        binding.russianImage.setImageResource(android.R.color.transparent);
        binding.indonesianImage.setImageResource(android.R.color.transparent);
        binding.japaneseImage.setImageResource(android.R.color.transparent);
        binding.traditionalChineseImage.setImageResource(android.R.color.transparent);
        binding.chineseImage.setImageResource(android.R.color.transparent);
        binding.hongKongChineseImage.setImageResource(android.R.color.transparent);
        binding.koreanImage.setImageResource(android.R.color.transparent);
        binding.frenchImage.setImageResource(android.R.color.transparent);
        binding.persianImage.setImageResource(android.R.color.transparent);
        binding.swedishImage.setImageResource(android.R.color.transparent);
        binding.turkishImage.setImageResource(android.R.color.transparent);
        binding.italianImage.setImageResource(android.R.color.transparent);
    }

    /**
     * Switches this context's resources to the locale for languageCode and saves the raw code. A
     * null code throws at the first equals call. Saving needs editor, so onCreate must have run
     * first.
     */
    public final void setLanguage(String languageCode) {
        Configuration configuration = new Configuration();
        Objects.requireNonNull(skuList);
        // Traced: "language_default" keeps only the language of the current default locale, so a
        // default of en_GB gives a Locale of just "en". "zh-TW" becomes Locale.TRADITIONAL_CHINESE
        // and "zh-HK" becomes zh_HK. Any other code, such as "pt", becomes a language-only Locale.
        // The two Chinese region codes are split out because new Locale("zh-TW") would treat the
        // whole string as a language and lose the region.
        configuration.locale =
                        languageCode.equals("language_default")
                                ? new Locale(Locale.getDefault().getLanguage())
                                : languageCode.equals("zh-TW")
                                        ? Locale.TRADITIONAL_CHINESE
                                        : languageCode.equals("zh-HK")
                                                ? new Locale("zh", "HK")
                                                : new Locale(languageCode);

        Resources resources = context.getResources();
        // Changes the Resources object of this context only. Views that are already inflated keep
        // the text they have, and only strings read after this call use the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        Objects.requireNonNull(prefKeys);
        // Stores the code string rather than the Locale, because onCreate matches this same string
        // to decide which row to check. The key must therefore be the one onCreate reads. apply
        // writes in the background and does not report failure.
        editor.putString("OLkWVZlmqw", languageCode).apply();
    }

    /**
     * Builds and checks every view, opens preferences, marks the stored choice and wires the click
     * listeners. Dialog calls it once, when the dialog is first created or shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_language);

        // Look up every required child view; a missing one aborts with its resource name
        View rootView = findViewById(R.id.dialog_card);
        // Always holds the resource id of the view being looked up, so when a lookup fails the
        // throw after the labelled blocks can name that exact view.
        int id;
        // Labelled blocks stand in for early returns: "break missing" jumps to the throw, and
        // "break bound" skips it once every view has been found.
        bound:
        {
            missing:
            {
                // Lookups run one after another, and the first absent view ends the chain at once,
                // so views after it are never checked.
                id = R.id.language_cancel;
                MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (cancelButton == null) break missing;
                id = R.id.language_ok;
                MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (okButton == null) break missing;
                MaterialCardView cardView = (MaterialCardView) rootView;
                id = R.id.check_arabic;
                ImageView arabicImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (arabicImage == null) break missing;
                id = R.id.check_hong_kong_chinese;
                ImageView hongKongChineseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (hongKongChineseImage == null) break missing;
                id = R.id.check_chinese;
                ImageView chineseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (chineseImage == null) break missing;
                id = R.id.check_traditional_chinese;
                ImageView traditionalChineseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (traditionalChineseImage == null) break missing;
                id = R.id.check_default;
                ImageView defaultImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (defaultImage == null) break missing;
                id = R.id.check_english;
                ImageView englishImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (englishImage == null) break missing;
                id = R.id.check_french;
                ImageView frenchImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (frenchImage == null) break missing;
                id = R.id.check_german;
                ImageView germanImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (germanImage == null) break missing;
                id = R.id.check_hindi;
                ImageView hindiImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (hindiImage == null) break missing;
                id = R.id.check_indonesian;
                ImageView indonesianImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (indonesianImage == null) break missing;
                id = R.id.check_italian;
                ImageView italianImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (italianImage == null) break missing;
                id = R.id.check_japanese;
                ImageView japaneseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (japaneseImage == null) break missing;
                id = R.id.check_korean;
                ImageView koreanImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (koreanImage == null) break missing;
                id = R.id.check_persian;
                ImageView persianImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (persianImage == null) break missing;
                id = R.id.check_portuguese;
                ImageView portugueseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (portugueseImage == null) break missing;
                id = R.id.check_russian;
                ImageView russianImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (russianImage == null) break missing;
                id = R.id.check_spanish;
                ImageView spanishImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (spanishImage == null) break missing;
                id = R.id.check_swedish;
                ImageView swedishImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (swedishImage == null) break missing;
                id = R.id.check_turkish;
                ImageView turkishImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (turkishImage == null) break missing;
                id = R.id.row_arabic;
                FrameLayout arabicLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (arabicLayout == null) break missing;
                id = R.id.row_hong_kong_chinese;
                FrameLayout hongKongChineseLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (hongKongChineseLayout == null) break missing;
                id = R.id.row_chinese;
                FrameLayout chineseLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (chineseLayout == null) break missing;
                id = R.id.row_traditional_chinese;
                FrameLayout traditionalChineseLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (traditionalChineseLayout == null) break missing;
                id = R.id.row_default;
                FrameLayout defaultLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (defaultLayout == null) break missing;
                id = R.id.row_english;
                FrameLayout englishLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (englishLayout == null) break missing;
                id = R.id.row_french;
                FrameLayout frenchLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frenchLayout == null) break missing;
                id = R.id.row_german;
                FrameLayout germanLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (germanLayout == null) break missing;
                id = R.id.row_hindi;
                FrameLayout hindiLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (hindiLayout == null) break missing;
                id = R.id.row_indonesian;
                FrameLayout indonesianLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (indonesianLayout == null) break missing;
                id = R.id.row_italian;
                FrameLayout italianLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (italianLayout == null) break missing;
                id = R.id.row_japanese;
                FrameLayout japaneseLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (japaneseLayout == null) break missing;
                id = R.id.row_korean;
                FrameLayout koreanLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (koreanLayout == null) break missing;
                id = R.id.row_persian;
                FrameLayout persianLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (persianLayout == null) break missing;
                id = R.id.row_portuguese;
                FrameLayout portugueseLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (portugueseLayout == null) break missing;
                id = R.id.row_russian;
                FrameLayout russianLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (russianLayout == null) break missing;
                id = R.id.row_spanish;
                FrameLayout spanishLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (spanishLayout == null) break missing;
                id = R.id.row_swedish;
                FrameLayout swedishLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (swedishLayout == null) break missing;
                id = R.id.row_turkish;
                FrameLayout turkishLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (turkishLayout == null) break missing;
                // Assigned only after all forty lookups succeed (two buttons, nineteen check
                // images and nineteen rows), so a partly built binding is never stored.
                binding = new LanguageDialogBinding(cancelButton, okButton, arabicImage,
                        hongKongChineseImage, chineseImage, traditionalChineseImage, defaultImage,
                        englishImage, frenchImage, germanImage, hindiImage, indonesianImage,
                        italianImage, japaneseImage, koreanImage, persianImage, portugueseImage,
                        russianImage, spanishImage, swedishImage, turkishImage, arabicLayout,
                        hongKongChineseLayout, chineseLayout, traditionalChineseLayout,
                        defaultLayout, englishLayout, frenchLayout, germanLayout, hindiLayout,
                        indonesianLayout, italianLayout, japaneseLayout, koreanLayout,
                        persianLayout, portugueseLayout, russianLayout, spanishLayout,
                        swedishLayout, turkishLayout);
                break bound;
            }
            // Example: if the Korean check image is absent, id still holds R.id.check_korean, and
            // the message ends with that view's full resource name as returned by getResourceName.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        Window window = getWindow();
        // getWindow may return null for a Dialog, hence the check. The window background is
        // replaced with the transparent color, leaving only the inflated layout drawn.
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);

        // Initialize SharedPreferences
        Objects.requireNonNull(prefKeys);
        // Opened in private mode. The editor created from it is the one setLanguage writes
        // through, so reads here and writes there use the same file.
        SharedPreferences preferences = context.getSharedPreferences("H8pgM2ZKLP", Context.MODE_PRIVATE);
        editor = preferences.edit();

        // When nothing has been stored yet, the default marker is returned, so a first opening
        // checks the default row.
        String currentLanguage = preferences.getString("OLkWVZlmqw", "language_default");

        Objects.requireNonNull(skuList);
        // Matches are exact string comparisons, so "zh-TW" and "zh-HK" never fall into the "zh"
        // branch, and Indonesian is recognised only as "in" (a stored "id" would match nothing). A
        // code that matches no branch leaves every row unchecked and clearSelection uncalled.
        if ("language_default".equals(currentLanguage)) {
            // Each branch clears every flag and image first, then marks its own row, so exactly
            // one row ends up selected.
            clearSelection();
            defaultSelected = true;
            binding.defaultImage.setImageResource(R.drawable.language_checked);
        } else if ("in".equals(currentLanguage)) {
            clearSelection();
            indonesianSelected = true;

            binding.indonesianImage.setImageResource(R.drawable.language_checked);
        } else if ("de".equals(currentLanguage)) {
            clearSelection();
            germanSelected = true;

            binding.germanImage.setImageResource(R.drawable.language_checked);
        } else if ("en".equals(currentLanguage)) {
            clearSelection();
            englishSelected = true;

            binding.englishImage.setImageResource(R.drawable.language_checked);
        } else if ("es".equals(currentLanguage)) {
            clearSelection();
            spanishSelected = true;

            binding.spanishImage.setImageResource(R.drawable.language_checked);
        } else if ("it".equals(currentLanguage)) {
            clearSelection();
            italianSelected = true;

            binding.italianImage.setImageResource(R.drawable.language_checked);
        } else if ("pt".equals(currentLanguage)) {
            clearSelection();
            portugueseSelected = true;

            binding.portugueseImage.setImageResource(R.drawable.language_checked);
        } else if ("sv".equals(currentLanguage)) {
            clearSelection();
            swedishSelected = true;

            binding.swedishImage.setImageResource(R.drawable.language_checked);
        } else if ("tr".equals(currentLanguage)) {
            clearSelection();
            turkishSelected = true;

            binding.turkishImage.setImageResource(R.drawable.language_checked);
        } else if ("fr".equals(currentLanguage)) {
            clearSelection();
            frenchSelected = true;

            binding.frenchImage.setImageResource(R.drawable.language_checked);
        } else if ("ru".equals(currentLanguage)) {
            clearSelection();
            russianSelected = true;

            binding.russianImage.setImageResource(R.drawable.language_checked);
        } else if ("ar".equals(currentLanguage)) {
            clearSelection();
            arabicSelected = true;

            binding.arabicImage.setImageResource(R.drawable.language_checked);
        } else if ("fa".equals(currentLanguage)) {
            clearSelection();
            persianSelected = true;

            binding.persianImage.setImageResource(R.drawable.language_checked);
        } else if ("hi".equals(currentLanguage)) {
            clearSelection();
            hindiSelected = true;

            binding.hindiImage.setImageResource(R.drawable.language_checked);
        } else if ("zh-TW".equals(currentLanguage)) {
            clearSelection();
            traditionalChineseSelected = true;

            binding.traditionalChineseImage.setImageResource(R.drawable.language_checked);
        } else if ("zh-HK".equals(currentLanguage)) {
            clearSelection();
            hongKongChineseSelected = true;

            binding.hongKongChineseImage.setImageResource(R.drawable.language_checked);
        } else if ("ja".equals(currentLanguage)) {
            clearSelection();
            japaneseSelected = true;

            binding.japaneseImage.setImageResource(R.drawable.language_checked);
        } else if ("zh".equals(currentLanguage)) {
            clearSelection();
            chineseSelected = true;

            binding.chineseImage.setImageResource(R.drawable.language_checked);
        } else if ("ko".equals(currentLanguage)) {
            clearSelection();
            koreanSelected = true;

            binding.koreanImage.setImageResource(R.drawable.language_checked);
        }

        // Option rows and buttons share one listener class, told apart by index
        binding.defaultLayout.setOnClickListener(new DialogOptionClickListener(this, 0));
        // Each view gets its own index, and the indices do not follow list order: French takes 12
        // while Russian takes 11. The listener's handling of each index, not the row's position,
        // therefore decides what a click does.
        binding.indonesianLayout.setOnClickListener(new DialogOptionClickListener(this, 2));
        binding.germanLayout.setOnClickListener(new DialogOptionClickListener(this, 4));
        binding.englishLayout.setOnClickListener(new DialogOptionClickListener(this, 5));
        binding.spanishLayout.setOnClickListener(new DialogOptionClickListener(this, 6));
        binding.italianLayout.setOnClickListener(new DialogOptionClickListener(this, 7));
        binding.portugueseLayout.setOnClickListener(new DialogOptionClickListener(this, 8));
        binding.swedishLayout.setOnClickListener(new DialogOptionClickListener(this, 9));
        binding.turkishLayout.setOnClickListener(new DialogOptionClickListener(this, 10));
        binding.frenchLayout.setOnClickListener(new DialogOptionClickListener(this, 12));
        binding.russianLayout.setOnClickListener(new DialogOptionClickListener(this, 11));
        binding.arabicLayout.setOnClickListener(new DialogOptionClickListener(this, 13));
        binding.persianLayout.setOnClickListener(new DialogOptionClickListener(this, 14));
        binding.hindiLayout.setOnClickListener(new DialogOptionClickListener(this, 15));
        binding.traditionalChineseLayout.setOnClickListener(new DialogOptionClickListener(this, 16));
        binding.hongKongChineseLayout.setOnClickListener(new DialogOptionClickListener(this, 17));
        binding.japaneseLayout.setOnClickListener(new DialogOptionClickListener(this, 18));
        binding.chineseLayout.setOnClickListener(new DialogOptionClickListener(this, 19));
        binding.koreanLayout.setOnClickListener(new DialogOptionClickListener(this, 20));

        // Buttons
        binding.okButton.setOnClickListener(new DialogOptionClickListener(this, 1));
        // Cancel takes index 3 and OK takes index 1, interleaved with the row indices 0, 2 and 4
        // rather than placed after them.
        binding.cancelButton.setOnClickListener(new DialogOptionClickListener(this, 3));
    }
}
