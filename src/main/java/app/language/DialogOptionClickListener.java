/*
 * Handles clicks in the language picker: one listener class serves every row and button, and the
 * index fixed at construction selects what a click does. A row click calls clearSelection on the
 * dialog, sets one language flag and shows that row's radio image as checked. Index 1 reads the
 * flags back, passes the matching language tag to setLanguage and cancels the dialog, while index
 * 3 only dismisses it. The flags and the view binding live on the LanguageDialog, so the row
 * listeners and the apply listener share state only through that dialog.
 */
package app.language;

import android.view.View;

import java.util.Objects;

import registry.ActionRegistry;
import quavotro.usb.blocker.R;

public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * Indexes 0, 2 and 4 to 19 each pick one language row, 1 applies the choice, 3 closes without
     * applying, and any other value falls through to the Korean row.
     */
    public final int index;
    public final LanguageDialog dialog;

    public DialogOptionClickListener(LanguageDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 1: {
                // Flags are tested in a fixed order and the first true one wins, so if several
                // were set, the language earliest in this chain would be applied. With none set,
                // setLanguage is not called, but the dialog is still cancelled.
                boolean defaultSelected = dialog.defaultSelected;
                ActionRegistry actionRegistry = dialog.skuList;
                if (defaultSelected) {
                    // Each branch first checks that skuList is not null, so a null skuList
                    // throws before setLanguage runs.
                    Objects.requireNonNull(actionRegistry);
                    // The default row sends language_default instead of a locale code; every other
                    // branch sends a language tag such as en or zh-TW.
                    dialog.setLanguage("language_default");
                } else if (dialog.englishSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("en");
                } else if (dialog.spanishSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("es");
                } else if (dialog.portugueseSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("pt");
                } else if (dialog.hindiSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("hi");
                } else if (dialog.germanSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("de");
                } else if (dialog.arabicSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("ar");
                } else if (dialog.russianSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("ru");
                } else if (dialog.indonesianSelected) {
                    Objects.requireNonNull(actionRegistry);
                    // Indonesian is sent as in, the older ISO 639 code, rather than id.
                    dialog.setLanguage("in");
                } else if (dialog.japaneseSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("ja");
                } else if (dialog.traditionalChineseSelected) {
                    Objects.requireNonNull(actionRegistry);
                    // The two regional Chinese variants carry a region after a hyphen and are
                    // tested before plain zh.
                    dialog.setLanguage("zh-TW");
                } else if (dialog.hongKongChineseSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("zh-HK");
                } else if (dialog.chineseSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("zh");
                } else if (dialog.koreanSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("ko");
                } else if (dialog.frenchSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("fr");
                } else if (dialog.persianSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("fa");
                } else if (dialog.swedishSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("sv");
                } else if (dialog.turkishSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("tr");
                } else if (dialog.italianSelected) {
                    Objects.requireNonNull(actionRegistry);
                    dialog.setLanguage("it");
                }

                // cancel is used rather than dismiss, so any cancel listener set on the dialog
                // runs after the language is applied; Dialog.cancel calls that listener and then
                // dismisses.
                dialog.cancel();
                break;
            }
            case 2: {
                // Every row case follows the same order: clearSelection first, then its own flag,
                // then its own checked image, so the new choice is set after anything
                // clearSelection resets.
                dialog.clearSelection();
                dialog.indonesianSelected = true;
                // Only the chosen row's image is changed here; this switch never unchecks any
                // other row itself.
                dialog.binding.indonesianImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 3: {
                // dismiss closes the dialog without calling a cancel listener and without reading
                // the selection flags, so no language is applied.
                dialog.dismiss();
                break;
            }
            case 4: {
                dialog.clearSelection();
                dialog.germanSelected = true;
                dialog.binding.germanImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 5: {
                dialog.clearSelection();
                dialog.englishSelected = true;
                dialog.binding.englishImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 6: {
                dialog.clearSelection();
                dialog.spanishSelected = true;
                dialog.binding.spanishImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 7: {
                dialog.clearSelection();
                dialog.italianSelected = true;
                dialog.binding.italianImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 8: {
                dialog.clearSelection();
                dialog.portugueseSelected = true;
                dialog.binding.portugueseImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 9: {
                dialog.clearSelection();
                dialog.swedishSelected = true;
                dialog.binding.swedishImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 10: {
                dialog.clearSelection();
                dialog.turkishSelected = true;
                dialog.binding.turkishImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 11: {
                dialog.clearSelection();
                dialog.russianSelected = true;
                dialog.binding.russianImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 12: {
                dialog.clearSelection();
                dialog.frenchSelected = true;
                dialog.binding.frenchImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 13: {
                dialog.clearSelection();
                dialog.arabicSelected = true;
                dialog.binding.arabicImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 14: {
                dialog.clearSelection();
                dialog.persianSelected = true;
                dialog.binding.persianImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 15: {
                dialog.clearSelection();
                dialog.hindiSelected = true;
                dialog.binding.hindiImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 16: {
                dialog.clearSelection();
                dialog.traditionalChineseSelected = true;
                dialog.binding.traditionalChineseImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 17: {
                dialog.clearSelection();
                dialog.hongKongChineseSelected = true;
                dialog.binding.hongKongChineseImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 18: {
                dialog.clearSelection();
                dialog.japaneseSelected = true;
                dialog.binding.japaneseImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            case 19: {
                dialog.clearSelection();
                dialog.chineseSelected = true;
                dialog.binding.chineseImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            // Index 0 is the default row, and its flag is the first one the apply branch tests, so
            // it takes precedence over any other flag left set.
            case 0: {
                dialog.clearSelection();
                dialog.defaultSelected = true;
                dialog.binding.defaultImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
            default: {
                // Any index not listed above, including negative values or values above 19,
                // selects Korean.
                dialog.clearSelection();
                dialog.koreanSelected = true;
                dialog.binding.koreanImage.setImageResource(R.drawable.radio_button_checked);
                break;
            }
        }
    }
}
