/*
 * Shows a short Toast of the message, using the service as context. run must execute on a thread
 * with a Looper, such as the main thread.
 */
package com.mivorio.dev393814.app367470;

import android.widget.Toast;

final class ToastRunnable implements Runnable {

    final RssService service;
    String message;

    public ToastRunnable(RssService rssService, String message){
        this.service = rssService;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this.service, this.message, Toast.LENGTH_SHORT).show();
    }
}
