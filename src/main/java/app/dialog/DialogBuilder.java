/*
 * Wraps an AlertDialog.Builder behind chainable with* methods that set the title, message, buttons
 * and cancelable flag, each returning this. The builder is made once in the constructor, and every
 * later call changes that one builder through getBuilder. show() creates a new dialog from the
 * builder and shows that, so every with* call has to come before show() to appear on screen. The
 * class extends AlertDialog, but that superclass dialog is not the one that gets displayed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DialogBuilder extends AlertDialog  {
    public AlertDialog.Builder builder;

    public DialogBuilder(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.initBuilder(context, (Integer)null);
    }

    /**
     * The constructor always passes a null style, so the default builder is used. Only a non-null
     * style resource would build a themed builder, and the default one is then dropped.
     */
    private final void initBuilder(Context context, @StyleRes Integer style) {
        AlertDialog.Builder selectedBuilder;
        chooseBuilder: {
            Builder defaultBuilder = new Builder(context);
            if (style != null) {
                // a style was given, so the default builder is discarded
                selectedBuilder = null;
                if (selectedBuilder == null) {
                    Intrinsics.checkNotNull(style);
                    int styleRes = style;
                    selectedBuilder = new Builder(context, styleRes);
                }
                break chooseBuilder;
            }

            selectedBuilder = defaultBuilder;
        }

        this.setBuilder(selectedBuilder);
    }

    /**
     * Throws when no builder has been set yet. The constructor always sets one, so this only
     * matters if setBuilder is skipped on some path.
     */
    public final AlertDialog.Builder getBuilder() {
        AlertDialog.Builder current = this.builder;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            return null;
        }
    }

    public final DialogBuilder withCancelable(boolean isCancelalbe) {
        this.getBuilder().setCancelable(isCancelalbe);
        return this;
    }

    public final void setBuilder(@NotNull AlertDialog.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "<set-?>");
        this.builder = builder;
    }

    public final DialogBuilder withTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.getBuilder().setTitle(title);
        return this;
    }

    public final DialogBuilder withMessageResId(@StringRes int msgResId) {
        this.getBuilder().setMessage(msgResId);
        return this;
    }

    /**
     * Sends the message by runtime type: an Integer is read as a string resource id, a String as
     * literal text, and any other CharSequence (for example a Spanned) is passed through as it is.
     * Any other type throws RuntimeException.
     */
    public final DialogBuilder withMessage(@NotNull Object message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (message instanceof Integer) {
            this.withMessageResId(((Number)message).intValue());
        } else if (message instanceof String) {
            this.withMessageText((String)message);
        } else {
            if (!(message instanceof CharSequence)) {
                throw new RuntimeException("Invalid message type It should be either IntResourceId or String or CharSequences..");
            }

            this.getBuilder().setMessage((CharSequence)message);
        }

        return this;
    }

    /**
     * Each call creates and shows a new dialog from the builder as it is now, so calling it twice
     * shows two dialogs.
     */
    public void show() {
        Dialog dialog = this.getBuilder().create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    public final DialogBuilder withMessageText(@NotNull String msgText) {
        Intrinsics.checkNotNullParameter(msgText, "message");
        this.getBuilder().setMessage((CharSequence)msgText);
        return this;
    }

    public final DialogBuilder withNegativeButton(@NotNull String buttonText, @NotNull DialogInterface.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(buttonText, "button");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The builder returned by setNegativeButton is stored back as the current builder, so
        // later with* calls go on to the same chain.
        AlertDialog.Builder updatedBuilder = this.getBuilder().setNegativeButton(buttonText, listener);
        Intrinsics.checkNotNullExpressionValue(updatedBuilder, "builder.setNegativeButton(button, listener)");
        this.setBuilder(updatedBuilder);
        return this;
    }

    public final DialogBuilder withNeutralButton(@NotNull String buttonText, @NotNull DialogInterface.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(buttonText, "button");
        Intrinsics.checkNotNullParameter(clickListener, "onClickListener");
        this.getBuilder().setNeutralButton(buttonText, clickListener);
        return this;
    }

    public final DialogBuilder withPositiveButton(@NotNull String buttonText, @NotNull DialogInterface.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(buttonText, "button");
        Intrinsics.checkNotNullParameter(clickListener, "listener");
        this.getBuilder().setPositiveButton(buttonText, clickListener);
        return this;
    }
}
