/*
 * An empty activity whose behaviour comes entirely from j_2.
 */
package in.alrivan.janamtv;

import g.b.c.j_2;

public class RadioActivity extends j_2 {
}
