/*
 * Models an MP4 box tree: ContainerBox holds child containers and leaves, while LeafBox keeps a
 * DataSource for its payload. Each type is a 32-bit four-character code printed through toFourCC,
 * and getContainer and getLeaf return the first child whose type matches, or null.
 */
package mp4;

import data.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

abstract class Box {
   public final int type;

   public Box(int type) {
      this.type = type;
   }

   /**
    * Reads the four bytes most significant first, so 0x6D6F6F76 yields the chars 0x6D, 0x6F, 0x6F,
    * 0x76, that is "moov".
    */
   public static String toFourCC(int value) {
      return "" + (char)(value >> 24 & 255) + (char)(value >> 16 & 255) + (char)(value >> 8 & 255) + (char)(value & 255);
   }

   // Lower 24 bits of a full box header
   public static int getFlags(int value) {
      return value & 0xffffff;
   }

   // Upper 8 bits of a full box header
   public static int getVersion(int value) {
      // The & 255 strips the sign bits that >> copies in, so a negative header still gives a
      // version from 0 to 255.
      return value >> 24 & 255;
   }

   @Override
   public String toString() {
      return toFourCC(this.type);
   }

   static final class ContainerBox extends Box {
      public final long size;
      public final List leaves;
      public final List containers;

      public ContainerBox(int type, long size) {
         super(type);
         this.size = size;
         this.leaves = new ArrayList();
         this.containers = new ArrayList();
      }

      public void addContainer(ContainerBox box) {
         this.containers.add(box);
      }

      public void addLeaf(LeafBox box) {
         this.leaves.add(box);
      }

      /**
       * This is a linear scan, so when two children share a type, the one added first is returned.
       */
      public ContainerBox getContainer(int type) {
         int N = this.containers.size();

         for(int i = 0; i < N; ++i) {
            ContainerBox box = (ContainerBox)this.containers.get(i);
            if (box.type == type) {
               return box;
            }
         }

         return null;
      }

      public LeafBox getLeaf(int type) {
         int size = this.leaves.size();

         for(int i = 0; i < size; ++i) {
            LeafBox box = (LeafBox)this.leaves.get(i);
            if (box.type == type) {
               return box;
            }
         }

         return null;
      }

      @Override
      public String toString() {
         // Calls each child's toString, so nested containers print their whole subtree.
         return toFourCC(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
      }
   }

   static final class LeafBox extends Box {
      public final DataSource source;

      public LeafBox(int type, DataSource source) {
         super(type);
         this.source = source;
      }
   }
}
