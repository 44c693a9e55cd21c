/*
 * Orders User objects by getCorrect() descending, so higher counts sort first.
 */
package ro.rentatia.aroundtheworld.utils;

import java.util.Comparator;

public class UserComparator implements Comparator<User> {

	@Override
    public int compare(User lhs, User rhs) {
        return rhs.getCorrect() - lhs.getCorrect();
    }
}
