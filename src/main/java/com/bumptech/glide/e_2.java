package com.bumptech.glide;

/** A base class that R8 merged several classes into; it has no members of its own. */
public class e_2 {
}
