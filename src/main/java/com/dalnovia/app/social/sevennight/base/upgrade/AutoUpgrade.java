package com.dalnovia.app.social.sevennight.base.upgrade;

/**
 * App upgrade. The check itself is HomePresenter.checkUpgradeVersion (POST version/check, answered
 * with an UpgradeInfo); the prompt is UpgradeVersionDialogPopup, which reports its two buttons to
 * a DownloadListener.
 */
public final class AutoUpgrade {

    private AutoUpgrade() {
    }

    /**
     * What the upgrade prompt asks of whoever downloads the new package.
     */
    public interface DownloadListener {
        /**
         * The user chose to upgrade: start (or resume) fetching the package.
         */
        void startDownload();

        /**
         * The prompt was closed: stop a running download.
         */
        void stopDownload();
    }
}
