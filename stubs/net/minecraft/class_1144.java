package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's SoundManager: records each sound played as a text line. */
public class class_1144 {
    public final List<String> lines = new ArrayList<>();

    public void method_4873(class_1113 sound) { lines.add("play " + sound); } // play
}
