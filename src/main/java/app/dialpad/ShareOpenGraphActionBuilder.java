/*
 * Each constructor passes a kind number to the base; the second also passes an object chosen by i.
 */
package app.dialpad;

public final class ShareOpenGraphActionBuilder extends l0.h_2 {
    public ShareOpenGraphActionBuilder() {
        super(5);
    }

    public ShareOpenGraphActionBuilder(int i) {
        super(4, i != 1 ? new g5.e_2(26, null) : new w8.e_2(26));
    }
}
