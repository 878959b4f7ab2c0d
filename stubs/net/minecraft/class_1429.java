package net.minecraft;

/** Stand-in for Minecraft's AnimalEntity (breeding age: negative while a baby). */
public abstract class class_1429 extends class_1314 {
    private int breedingAge;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }

    public int method_5618() { return breedingAge; } // getBreedingAge
    public void method_5614(int age) { breedingAge = age; } // setBreedingAge
    @Override public boolean method_6109() { return breedingAge < 0; } // isBaby
}
