// Stand-in for AndroidX BiometricPrompt: shows the platform BiometricPrompt (the device) and reports to the
// client's AuthenticationCallback; success goes through DispatchRunnable kind 28 as the library does.
package androidx.biometric;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt.Builder;
import android.os.CancellationSignal;

import app.camera.tasks.DispatchRunnable;

import java.util.concurrent.Executor;

public class BiometricPrompt {
    public static final int ERROR_CANCELED = 5;
    public static final int ERROR_USER_CANCELED = 10;
    public static final int ERROR_NEGATIVE_BUTTON = 13;

    private final Activity activity;
    private final Executor executor;
    private final AuthenticationCallback callback;

    public BiometricPrompt(Activity activity, Executor executor, AuthenticationCallback callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(final PromptInfo info) {
        final BiometricFragment fragment = new BiometricFragment();
        fragment.viewModel = new BiometricViewModel();
        fragment.viewModel.clientCallback = callback;
        new Builder(activity)
                .setTitle(info.title)
                .setNegativeButton(info.negativeButtonText, executor,
                        (dialog, which) -> callback.onAuthenticationError(ERROR_NEGATIVE_BUTTON, info.negativeButtonText))
                .build()
                .authenticate(new CancellationSignal(), executor, new android.hardware.biometrics.BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {
                        new DispatchRunnable(fragment, 28, new AuthenticationResult()).run();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        callback.onAuthenticationError(errorCode, errString);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onAuthenticationFailed();
                    }
                });
    }

    public static class PromptInfo {
        final CharSequence title;
        final CharSequence negativeButtonText;

        PromptInfo(CharSequence title, CharSequence negativeButtonText) {
            this.title = title;
            this.negativeButtonText = negativeButtonText;
        }

        public static class Builder {
            private CharSequence title;
            private CharSequence negativeButtonText;

            public Builder setTitle(CharSequence title) {
                this.title = title;
                return this;
            }

            public Builder setNegativeButtonText(CharSequence negativeButtonText) {
                this.negativeButtonText = negativeButtonText;
                return this;
            }

            /**
             * Builds without any checks in this stub, unlike AndroidX, whose build() throws
             * IllegalArgumentException when the title is empty or no negative button text is set.
             */
            public PromptInfo build() {
                return new PromptInfo(title, negativeButtonText);
            }
        }
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }
}
