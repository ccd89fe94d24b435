/*
 * Reports share visibility from the provider's ShareAvailability and treats a null availability as
 * not visible. The byte constructor argument is ignored.
 */
package com.mivorio.dev393814.app367470;

final class ShareVisibilityBridge implements VisibilityProvider {

	final ShareActionProvider provider;

	private ShareVisibilityBridge(ShareActionProvider shareActionProvider) {
		provider = shareActionProvider;
	}

	ShareVisibilityBridge(ShareActionProvider shareActionProvider, byte unused) {
		this(shareActionProvider);
	}

	@Override
	public final boolean isVisible() {
		return (provider.shareAvailability != null) ? provider.shareAvailability.isAvailable() : false;
	}

}
