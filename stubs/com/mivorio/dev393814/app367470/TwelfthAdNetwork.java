// Stand-in for an ad SDK's network (not rebuilt): never has an ad.
package com.mivorio.dev393814.app367470;

final class TwelfthAdNetwork extends StubAdNetwork {
}
