/*
 * Declares two getters, one for a menu category and one for a producer, both supplied by each
 * implementation.
 */
package z5;

import B4.Producer;

public interface MenuProvider {
    MenuCategory getCategory();

    Producer getProducer();
}
