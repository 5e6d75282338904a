package com.dorlevel.admin.maitregims.activities;

/**
 * Helper that DetailActivity creates; the player calls none of its members yet.
 */
public class Utilities {
}
