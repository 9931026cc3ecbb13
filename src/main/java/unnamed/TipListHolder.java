/*
 * Serializable holder for a LinkedList of Tip objects, exposed as a public field and through a
 * getter and a setter that stores the list as given.
 */
package unnamed;

import com.amap.api.navi.model.search.Tip;

import java.io.Serializable;
import java.util.LinkedList;

public final class TipListHolder implements Serializable {

    public LinkedList<Tip> tips;

    public final void setTips(LinkedList<Tip> linkedList) {
        this.tips = linkedList;
    }

    public final LinkedList<Tip> getTips() {
        return this.tips;
    }
}
