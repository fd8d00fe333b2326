package dev.elsazo.android.player.vast
