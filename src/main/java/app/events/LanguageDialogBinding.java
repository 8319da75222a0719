package app.events;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

/**
 * The views of the language dialog: one check image and one row per language.
 */
public final class LanguageDialogBinding {
    /**
     * The constructor takes these two buttons first, then all images, then all layouts, each group
     * in field order.
     */
    public final MaterialButton cancelButton, okButton;
    /**
     * Each image pairs with the layout of the same name further down. The default pair sits among
     * the language pairs.
     */
    public final ImageView arabicImage, hongKongChineseImage, chineseImage, traditionalChineseImage,
            defaultImage, englishImage, frenchImage, germanImage, hindiImage, indonesianImage, italianImage,
            japaneseImage, koreanImage, persianImage, portugueseImage, russianImage, spanishImage,
            swedishImage, turkishImage;
    /**
     * The layouts follow the same order as the images above.
     */
    public final FrameLayout arabicLayout, hongKongChineseLayout, chineseLayout, traditionalChineseLayout,
            defaultLayout, englishLayout, frenchLayout, germanLayout, hindiLayout, indonesianLayout,
            italianLayout, japaneseLayout, koreanLayout, persianLayout, portugueseLayout, russianLayout,
            spanishLayout, swedishLayout, turkishLayout;

    /**
     * The parameters are many and share types, so swapping two of them still compiles. The wrong
     * image or row would then be wired up silently. Keep the parameter order equal to the field
     * order.
     */
    public LanguageDialogBinding(MaterialButton cancelButton, MaterialButton okButton, ImageView arabicImage,
            ImageView hongKongChineseImage, ImageView chineseImage, ImageView traditionalChineseImage,
            ImageView defaultImage, ImageView englishImage, ImageView frenchImage, ImageView germanImage,
            ImageView hindiImage, ImageView indonesianImage, ImageView italianImage, ImageView japaneseImage,
            ImageView koreanImage, ImageView persianImage, ImageView portugueseImage, ImageView russianImage,
            ImageView spanishImage, ImageView swedishImage, ImageView turkishImage, FrameLayout arabicLayout,
            FrameLayout hongKongChineseLayout, FrameLayout chineseLayout, FrameLayout
            traditionalChineseLayout, FrameLayout defaultLayout, FrameLayout englishLayout, FrameLayout
            frenchLayout, FrameLayout germanLayout, FrameLayout hindiLayout, FrameLayout indonesianLayout,
            FrameLayout italianLayout, FrameLayout japaneseLayout, FrameLayout koreanLayout, FrameLayout
            persianLayout, FrameLayout portugueseLayout, FrameLayout russianLayout, FrameLayout spanishLayout,
            FrameLayout swedishLayout, FrameLayout turkishLayout) {
        // Every view is kept as given. A null argument stays null here.
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.arabicImage = arabicImage;
        this.hongKongChineseImage = hongKongChineseImage;
        this.chineseImage = chineseImage;
        this.traditionalChineseImage = traditionalChineseImage;
        this.defaultImage = defaultImage;
        this.englishImage = englishImage;
        this.frenchImage = frenchImage;
        this.germanImage = germanImage;
        this.hindiImage = hindiImage;
        this.indonesianImage = indonesianImage;
        this.italianImage = italianImage;
        this.japaneseImage = japaneseImage;
        this.koreanImage = koreanImage;
        this.persianImage = persianImage;
        this.portugueseImage = portugueseImage;
        this.russianImage = russianImage;
        this.spanishImage = spanishImage;
        this.swedishImage = swedishImage;
        this.turkishImage = turkishImage;
        this.arabicLayout = arabicLayout;
        this.hongKongChineseLayout = hongKongChineseLayout;
        this.chineseLayout = chineseLayout;
        this.traditionalChineseLayout = traditionalChineseLayout;
        this.defaultLayout = defaultLayout;
        this.englishLayout = englishLayout;
        this.frenchLayout = frenchLayout;
        this.germanLayout = germanLayout;
        this.hindiLayout = hindiLayout;
        this.indonesianLayout = indonesianLayout;
        this.italianLayout = italianLayout;
        this.japaneseLayout = japaneseLayout;
        this.koreanLayout = koreanLayout;
        this.persianLayout = persianLayout;
        this.portugueseLayout = portugueseLayout;
        this.russianLayout = russianLayout;
        this.spanishLayout = spanishLayout;
        this.swedishLayout = swedishLayout;
        this.turkishLayout = turkishLayout;
    }
}
