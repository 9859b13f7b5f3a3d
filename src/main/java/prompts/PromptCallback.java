/*
 * Declares the callbacks through which a prompt reports confirm, cancel, dismiss and status
 * outcomes and exposes its context, delegate and logger.
 */
package prompts;

import promptmodel.PromptContext;
import promptmodel.PromptDelegate;

import logging.PromptLogger;

public interface PromptCallback {
    public PromptContext getPromptContext();

    public void onConfirm(String data, String message, Object wrapper);

    public void onCancel(String data, String message, Object wrapper);

    public void onDismiss(String data, String message);

    public PromptDelegate getPromptDelegate();

    public PromptLogger getPromptLogger();

    public void onStatus(String data);

    public abstract static class Defaults {
        /**
         * Calls onCancel on the instance after applying defaults: if bit 4 of mask is set, wrapper
         * becomes null, and other mask bits are ignored; a non-null marker throws instead of
         * calling.
         */
        public static void onCancel(
            PromptCallback instance, String data, String message, Object wrapper, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onCancel");
            } else {
                if ((mask & 4) != 0) {
                    wrapper = null;
                }

                instance.onCancel(data, message, wrapper);
            }
        }
    }
}
