/*
 * Playback states of the player: stopped, preparing, playing or paused.
 */
package com.mivorio.dev393814.app367470;

enum PlayerState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
