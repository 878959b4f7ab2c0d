package net.priledor.luminamod.body;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Each body test has a fresh operator player of its own (BodyPlay.me(), in x 2000-2999); the shared player, whose client
 * only two tests need, starts and ends whole, calm and at spawn (other areas' tests share it).
 */
abstract class BodyTest {
    private static int tests;

    @BeforeEach
    void arrive() {
        BodyPlay.restore();
        BodyPlay.arrive(2000.5 + 7 * (tests++ % 120));
    }

    @AfterEach
    void depart() {
        BodyPlay.depart();
        BodyPlay.restore();
    }
}
