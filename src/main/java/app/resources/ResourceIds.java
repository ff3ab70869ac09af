/*
 * Holds a flat table of int constants and int arrays, all static and final, with no methods and no
 * state that changes at run time, so nothing here needs an order of calls. The arrays list
 * attribute ids, and the int constants are small non-negative values that the class comment calls
 * attribute indices, meaning positions to read within such an array. A constant is only usable
 * against an array long enough to hold it: a value of 6 needs at least seven entries. Many
 * constants share a value and many ids recur across arrays, so neither a value nor an id alone
 * picks out one field.
 */
package app.resources;

/**
 * Attribute indices and attribute id arrays used when reading styled attributes.
 */
public final class ResourceIds {

    /**
     * The constants range from 0 up to 66, and one value recurs under many names: ID_A1, ID_A4 and
     * ID_A5 all equal 0. Code that switches on these values cannot tell such names apart, so a
     * comparison has to use the constant meant for the array being read, not another with an equal
     * value.
     */
    public static final int ID_A0 = 6;
    /**
     * The upper-case names with a 1 suffix count up by one from ID_A1 at 0 to ID_W1 at 22. ID_Y1
     * and ID_Z1 then start again at 0 and 1, so a larger letter does not always mean a larger
     * value.
     */
    public static final int ID_A1 = 0;
    /**
     * The 2-suffix values are not one unbroken run. ID_q2 through ID_x2 count 0 to 7, ID_y2 jumps
     * to 15 and ID_z2 is 16, ID_A2 to ID_C2 carry on at 17 to 19, and ID_D2 skips to 22. An index
     * reached by adding an offset to a neighbouring constant would land on the wrong value across
     * such a gap.
     */
    public static final int ID_A2 = 17;
    /**
     * ID_n3 at 0 counts up by one per letter through ID_z3 at 12 and ID_A3 to ID_D3 at 13 to 16.
     * ID_E3 then jumps to 19 and ID_F3 is 20, so 17 and 18 belong to no 3-suffix name.
     */
    public static final int ID_A3 = 13;
    /**
     * Several 4-suffix runs each restart at 0: ID_A4 to ID_E4, ID_P4 to ID_T4 and ID_V4 to ID_Z4
     * each cover 0 to 4. ID_a4 resumes at 6, skipping 5, and ID_b4 to ID_d4 follow at 7 to 9.
     */
    public static final int ID_A4 = 0;
    /**
     * ID_A5 through ID_J5 count 0 to 9 and ID_O5 through ID_V5 count 0 to 7. The lower-case run
     * from ID_a5 starts at 5, not 0, and reaches 13 at ID_i5, so equal letters in the two cases do
     * not give equal values.
     */
    public static final int ID_A5 = 0;
    /**
     * ID_f6 at 0 through ID_z6 at 20, then ID_A6 at 21 through ID_E6 at 25, form one unbroken
     * count of twenty-six values. A separate run from ID_G6 at 0 reaches ID_Q6 at 10, then steps
     * by two to ID_R6 at 12 and ID_S6 at 14.
     */
    public static final int ID_A6 = 21;
    /**
     * The 7-suffix constants form a single unbroken count: ID_a7 is 4, each following lower-case
     * letter adds one up to ID_z7 at 29, and ID_A7 at 30 continues through ID_Z7 at 55. Because
     * these are compile-time constant fields, other classes compiled against them hold their own
     * copy of the value, so renumbering one here has no effect on such classes until they are
     * rebuilt.
     */
    public static final int ID_A7 = 30;
    /**
     * The upper-case 0-suffix names count from ID_A0 at 6 to ID_Z0 at 31. The count carries on in
     * ID_a1 at 32 through ID_f1 at 37, then ID_g1 jumps to 39, so no name in that run holds 38.
     */
    public static final int ID_B0 = 7;
    public static final int ID_B1 = 1;
    public static final int ID_B2 = 18;
    public static final int ID_B3 = 14;
    public static final int ID_B4 = 1;
    public static final int ID_B5 = 1;
    public static final int ID_B6 = 22;
    public static final int ID_B7 = 31;
    public static final int ID_C0 = 8;
    public static final int ID_C1 = 2;
    public static final int ID_C2 = 19;
    public static final int ID_C3 = 15;
    public static final int ID_C4 = 2;
    public static final int ID_C5 = 2;
    public static final int ID_C6 = 23;
    public static final int ID_C7 = 32;
    public static final int ID_D0 = 9;
    public static final int ID_D1 = 3;
    public static final int ID_D2 = 22;
    public static final int ID_D3 = 16;
    public static final int ID_D4 = 3;
    public static final int ID_D5 = 3;
    public static final int ID_D6 = 24;
    public static final int ID_D7 = 33;
    /**
     * The names with no digit suffix from ID_E to ID_P count 0 to 11, one per letter. ID_T and
     * ID_U restart at 0 and 1, so ID_E and ID_T, or ID_F and ID_U, cannot be told apart by value.
     */
    public static final int ID_E = 0;
    public static final int ID_E0 = 10;
    public static final int ID_E1 = 4;
    public static final int ID_E2 = 23;
    public static final int ID_E3 = 19;
    public static final int ID_E4 = 4;
    public static final int ID_E5 = 4;
    public static final int ID_E6 = 25;
    public static final int ID_E7 = 34;
    public static final int ID_F = 1;
    public static final int ID_F0 = 11;
    public static final int ID_F1 = 5;
    public static final int ID_F3 = 20;
    public static final int ID_F5 = 5;
    public static final int ID_F7 = 35;
    public static final int ID_G = 2;
    public static final int ID_G0 = 12;
    /**
     * ID_G1 sits inside the count from ID_A1 at 0 to ID_W1 at 22 and holds 6, the same value as
     * ID_G5 and ID_A0. Equal values are common across suffixes, so a value seen at run time cannot
     * be traced back to a single name.
     */
    public static final int ID_G1 = 6;
    public static final int ID_G2 = 0;
    public static final int ID_G5 = 6;
    /**
     * ID_G6 begins the upper-case 6-suffix count at 0. After ID_Q6 at 10 the step becomes two,
     * giving ID_R6 12 and ID_S6 14, so stepping from one name to the next here does not always add
     * one.
     */
    public static final int ID_G6 = 0;
    public static final int ID_G7 = 36;
    public static final int ID_H = 3;
    public static final int ID_H0 = 13;
    public static final int ID_H1 = 7;
    /**
     * ID_H3 at 0, ID_I3 at 1 and ID_J3 at 2 form a short run of their own. A second run from ID_L3
     * at 1 to ID_S3 at 9 skips 5 between ID_O3 at 4 and ID_P3 at 6.
     */
    public static final int ID_H3 = 0;
    public static final int ID_H5 = 7;
    public static final int ID_H6 = 1;
    public static final int ID_H7 = 37;
    public static final int ID_I = 4;
    public static final int ID_I0 = 14;
    public static final int ID_I1 = 8;
    public static final int ID_I2 = 0;
    public static final int ID_I3 = 1;
    public static final int ID_I5 = 8;
    public static final int ID_I6 = 2;
    public static final int ID_I7 = 38;
    public static final int ID_J = 5;
    public static final int ID_J0 = 15;
    public static final int ID_J1 = 9;
    public static final int ID_J2 = 1;
    public static final int ID_J3 = 2;
    public static final int ID_J5 = 9;
    public static final int ID_J6 = 3;
    public static final int ID_J7 = 39;
    public static final int ID_K = 6;
    public static final int ID_K0 = 16;
    public static final int ID_K1 = 10;
    public static final int ID_K6 = 4;
    public static final int ID_K7 = 40;
    public static final int ID_L = 7;
    public static final int ID_L0 = 17;
    public static final int ID_L1 = 11;
    public static final int ID_L3 = 1;
    public static final int ID_L6 = 5;
    public static final int ID_L7 = 41;
    public static final int ID_M = 8;
    public static final int ID_M0 = 18;
    public static final int ID_M1 = 12;
    public static final int ID_M3 = 2;
    public static final int ID_M6 = 6;
    public static final int ID_M7 = 42;
    public static final int ID_N = 9;
    public static final int ID_N0 = 19;
    public static final int ID_N1 = 13;
    public static final int ID_N2 = 0;
    public static final int ID_N3 = 3;
    public static final int ID_N6 = 7;
    public static final int ID_N7 = 43;
    public static final int ID_O = 10;
    public static final int ID_O0 = 20;
    public static final int ID_O1 = 14;
    public static final int ID_O2 = 1;
    public static final int ID_O3 = 4;
    /**
     * ID_O5 restarts the 5-suffix count at 0 even though ID_A5 to ID_J5 already hold 0 to 9, so
     * these two runs overlap in values 0 to 7.
     */
    public static final int ID_O5 = 0;
    public static final int ID_O6 = 8;
    public static final int ID_O7 = 44;
    public static final int ID_P = 11;
    public static final int ID_P0 = 21;
    public static final int ID_P1 = 15;
    public static final int ID_P2 = 2;
    public static final int ID_P3 = 6;
    /**
     * ID_P4 through ID_T4 repeat the values 0 to 4 already held by ID_A4 through ID_E4, and ID_V4
     * through ID_Z4 repeat them a third time.
     */
    public static final int ID_P4 = 0;
    public static final int ID_P5 = 1;
    public static final int ID_P6 = 9;
    public static final int ID_P7 = 45;
    public static final int ID_Q0 = 22;
    public static final int ID_Q1 = 16;
    public static final int ID_Q3 = 7;
    public static final int ID_Q4 = 1;
    public static final int ID_Q5 = 2;
    public static final int ID_Q6 = 10;
    public static final int ID_Q7 = 46;
    public static final int ID_R0 = 23;
    public static final int ID_R1 = 17;
    public static final int ID_R3 = 8;
    public static final int ID_R4 = 2;
    public static final int ID_R5 = 3;
    public static final int ID_R6 = 12;
    public static final int ID_R7 = 47;
    public static final int ID_S0 = 24;
    public static final int ID_S1 = 18;
    public static final int ID_S3 = 9;
    public static final int ID_S4 = 3;
    public static final int ID_S5 = 4;
    public static final int ID_S6 = 14;
    public static final int ID_S7 = 48;
    /**
     * ID_T and ID_U hold 0 and 1, and ID_W through ID_Z restart at 0 and count to 3, so three
     * names in this short stretch share the value 0.
     */
    public static final int ID_T = 0;
    public static final int ID_T0 = 25;
    public static final int ID_T1 = 19;
    public static final int ID_T4 = 4;
    public static final int ID_T5 = 5;
    public static final int ID_T7 = 49;
    public static final int ID_U = 1;
    public static final int ID_U0 = 26;
    public static final int ID_U1 = 20;
    public static final int ID_U3 = 0;
    public static final int ID_U5 = 6;
    public static final int ID_U6 = 0;
    public static final int ID_U7 = 50;
    public static final int ID_V0 = 27;
    public static final int ID_V1 = 21;
    public static final int ID_V3 = 1;
    /**
     * ID_V4 opens the third 4-suffix run at 0. The run continues past ID_Z4 at 4 into ID_a4 at 6,
     * so its values are not contiguous across the change of case.
     */
    public static final int ID_V4 = 0;
    public static final int ID_V5 = 7;
    public static final int ID_V7 = 51;
    /**
     * ID_W through ID_Z count 0 to 3. The same four values are also held by ID_W6 through ID_Z6,
     * but the two groups are separate constants and either can be renumbered without touching the
     * other.
     */
    public static final int ID_W = 0;
    public static final int ID_W0 = 28;
    public static final int ID_W1 = 22;
    public static final int ID_W3 = 2;
    public static final int ID_W4 = 1;
    public static final int ID_W6 = 0;
    public static final int ID_W7 = 52;
    public static final int ID_X = 1;
    public static final int ID_X0 = 29;
    public static final int ID_X3 = 3;
    public static final int ID_X4 = 2;
    public static final int ID_X6 = 1;
    public static final int ID_X7 = 53;
    public static final int ID_Y = 2;
    public static final int ID_Y0 = 30;
    /**
     * ID_Y1 at 0 and ID_Z1 at 1 stand apart from the count that ends at ID_W1 at 22. Reading them
     * as its continuation would suggest 23 and 24, which is not what they hold.
     */
    public static final int ID_Y1 = 0;
    public static final int ID_Y3 = 4;
    public static final int ID_Y4 = 3;
    public static final int ID_Y6 = 2;
    public static final int ID_Y7 = 54;
    public static final int ID_Z = 3;
    public static final int ID_Z0 = 31;
    public static final int ID_Z1 = 1;
    public static final int ID_Z3 = 5;
    public static final int ID_Z4 = 4;
    public static final int ID_Z6 = 3;
    public static final int ID_Z7 = 55;
    /**
     * Two 0-suffix counts overlap here: ID_u0 to ID_z0 run from 0 to 5, while ID_a0 starts at 4
     * and runs to ID_q0 at 20. As a result ID_y0 and ID_a0 both hold 4, and ID_z0 and ID_b0 both
     * hold 5.
     */
    public static final int ID_a0 = 4;
    public static final int ID_a1 = 32;
    public static final int ID_a4 = 6;
    public static final int ID_a5 = 5;
    public static final int ID_a7 = 4;
    /**
     * ID_a8 at 56 continues the 7-suffix count that ends at ID_Z7 at 55. ID_b8 then skips to 59,
     * and ID_c8 through ID_i8 run from 60 to 66, so 57 and 58 are held by no name in this count.
     */
    public static final int ID_a8 = 56;
    public static final int ID_b0 = 5;
    public static final int ID_b1 = 33;
    public static final int ID_b4 = 7;
    public static final int ID_b5 = 6;
    public static final int ID_b7 = 5;
    public static final int ID_b8 = 59;
    public static final int ID_c0 = 6;
    public static final int ID_c1 = 34;
    public static final int ID_c4 = 8;
    public static final int ID_c5 = 7;
    public static final int ID_c7 = 6;
    public static final int ID_c8 = 60;
    public static final int ID_d0 = 7;
    public static final int ID_d1 = 35;
    public static final int ID_d4 = 9;
    public static final int ID_d5 = 8;
    public static final int ID_d7 = 7;
    public static final int ID_d8 = 61;
    public static final int ID_e0 = 8;
    public static final int ID_e1 = 36;
    public static final int ID_e5 = 9;
    public static final int ID_e7 = 8;
    public static final int ID_e8 = 62;
    public static final int ID_f0 = 9;
    public static final int ID_f1 = 37;
    public static final int ID_f5 = 10;
    /**
     * ID_f6 opens the count that runs without a gap to ID_E6 at 25. Because every value from 0 to
     * 25 is taken exactly once in this run, inserting a value in the middle would shift every
     * later one.
     */
    public static final int ID_f6 = 0;
    public static final int ID_f7 = 9;
    public static final int ID_f8 = 63;
    public static final int ID_g0 = 10;
    public static final int ID_g1 = 39;
    /**
     * ID_g4, ID_h4 and ID_i4 restart at 0 and count to 2, a fourth short 4-suffix run alongside
     * those that start at ID_A4, ID_P4 and ID_V4.
     */
    public static final int ID_g4 = 0;
    public static final int ID_g5 = 11;
    public static final int ID_g6 = 1;
    public static final int ID_g7 = 10;
    public static final int ID_g8 = 64;
    public static final int ID_h0 = 11;
    public static final int ID_h1 = 40;
    public static final int ID_h4 = 1;
    public static final int ID_h5 = 12;
    public static final int ID_h6 = 2;
    public static final int ID_h7 = 11;
    public static final int ID_h8 = 65;
    public static final int ID_i0 = 12;
    public static final int ID_i1 = 41;
    public static final int ID_i4 = 2;
    public static final int ID_i5 = 13;
    public static final int ID_i6 = 3;
    public static final int ID_i7 = 12;
    public static final int ID_i8 = 66;
    public static final int ID_j0 = 13;
    /**
     * ID_j3, ID_k3 and ID_l3 count 0 to 2, the same values as ID_H3 to ID_J3 and ID_n3 to ID_p3.
     */
    public static final int ID_j3 = 0;
    public static final int ID_j6 = 4;
    public static final int ID_j7 = 13;
    public static final int ID_k0 = 14;
    /**
     * ID_k1 through ID_q1 count 0 to 6. Further lower-case 1-suffix runs restart at 0: ID_t1 and
     * ID_u1 hold 0 and 1, and ID_w1 through ID_y1 hold 0 to 2.
     */
    public static final int ID_k1 = 0;
    public static final int ID_k3 = 1;
    public static final int ID_k6 = 5;
    public static final int ID_k7 = 14;
    /**
     * ID_k8, ID_l8 and ID_m8 count 0 to 2. They share the 8 suffix with ID_a8 to ID_i8, which sit
     * at 56 and above, so the suffix alone says nothing about the size of the value.
     */
    public static final int ID_k8 = 0;
    /**
     * ID_l through ID_s count 0 to 7 with no gap. ID_l and ID_E, and likewise ID_s and ID_L, hold
     * equal values.
     */
    public static final int ID_l = 0;
    public static final int ID_l0 = 15;
    public static final int ID_l1 = 1;
    public static final int ID_l3 = 2;
    public static final int ID_l4 = 0;
    public static final int ID_l6 = 6;
    public static final int ID_l7 = 15;
    public static final int ID_l8 = 1;
    public static final int ID_m = 1;
    public static final int ID_m0 = 16;
    public static final int ID_m1 = 2;
    public static final int ID_m4 = 1;
    public static final int ID_m6 = 7;
    public static final int ID_m7 = 16;
    public static final int ID_m8 = 2;
    public static final int ID_n = 2;
    public static final int ID_n0 = 17;
    public static final int ID_n1 = 3;
    public static final int ID_n2 = 0;
    public static final int ID_n3 = 0;
    public static final int ID_n6 = 8;
    public static final int ID_n7 = 17;
    public static final int ID_o = 3;
    public static final int ID_o0 = 18;
    public static final int ID_o1 = 4;
    public static final int ID_o2 = 1;
    public static final int ID_o3 = 1;
    public static final int ID_o4 = 0;
    public static final int ID_o6 = 9;
    public static final int ID_o7 = 18;
    public static final int ID_p = 4;
    public static final int ID_p0 = 19;
    public static final int ID_p1 = 5;
    public static final int ID_p3 = 2;
    public static final int ID_p4 = 1;
    public static final int ID_p6 = 10;
    public static final int ID_p7 = 19;
    public static final int ID_q = 5;
    public static final int ID_q0 = 20;
    public static final int ID_q1 = 6;
    /**
     * ID_q2 opens the lower-case 2-suffix run at 0, which counts to ID_x2 at 7. After that the run
     * jumps by eight to ID_y2 at 15.
     */
    public static final int ID_q2 = 0;
    public static final int ID_q3 = 3;
    public static final int ID_q6 = 11;
    public static final int ID_q7 = 20;
    public static final int ID_r = 6;
    public static final int ID_r2 = 1;
    public static final int ID_r3 = 4;
    public static final int ID_r4 = 0;
    public static final int ID_r5 = 0;
    public static final int ID_r6 = 12;
    public static final int ID_r7 = 21;
    public static final int ID_s = 7;
    public static final int ID_s2 = 2;
    public static final int ID_s3 = 5;
    public static final int ID_s4 = 1;
    public static final int ID_s6 = 13;
    public static final int ID_s7 = 22;
    /**
     * ID_t1 at 0 and ID_u1 at 1 stand alone. ID_v0 to ID_y0 and ID_w1 to ID_y1 nearby hold small
     * values of their own, so names close together in the listing do not form one count.
     */
    public static final int ID_t1 = 0;
    public static final int ID_t2 = 3;
    public static final int ID_t3 = 6;
    public static final int ID_t4 = 2;
    public static final int ID_t6 = 14;
    public static final int ID_t7 = 23;
    public static final int ID_u0 = 0;
    public static final int ID_u1 = 1;
    public static final int ID_u2 = 4;
    public static final int ID_u3 = 7;
    public static final int ID_u6 = 15;
    public static final int ID_u7 = 24;
    /**
     * ID_v, ID_w and ID_x count 0 to 2. They are the last of the suffix-less names and share their
     * values with ID_E, ID_F and ID_G.
     */
    public static final int ID_v = 0;
    public static final int ID_v0 = 1;
    public static final int ID_v2 = 5;
    public static final int ID_v3 = 8;
    public static final int ID_v4 = 0;
    public static final int ID_v6 = 16;
    public static final int ID_v7 = 25;
    public static final int ID_w = 1;
    public static final int ID_w0 = 2;
    public static final int ID_w1 = 0;
    public static final int ID_w2 = 6;
    public static final int ID_w3 = 9;
    public static final int ID_w4 = 1;
    public static final int ID_w6 = 17;
    public static final int ID_w7 = 26;
    public static final int ID_x = 2;
    public static final int ID_x0 = 3;
    public static final int ID_x1 = 1;
    public static final int ID_x2 = 7;
    public static final int ID_x3 = 10;
    public static final int ID_x4 = 2;
    public static final int ID_x5 = 0;
    public static final int ID_x6 = 18;
    public static final int ID_x7 = 27;
    public static final int ID_y0 = 4;
    public static final int ID_y1 = 2;
    public static final int ID_y2 = 15;
    public static final int ID_y3 = 11;
    public static final int ID_y6 = 19;
    public static final int ID_y7 = 28;
    public static final int ID_z0 = 5;
    public static final int ID_z2 = 16;
    public static final int ID_z3 = 12;
    public static final int ID_z6 = 20;
    public static final int ID_z7 = 29;

    /**
     * 29 ids in ascending order, so indices 0 through 28 are valid here. Every reader gets this
     * one array instance: the field is final, but Java does not stop code from assigning into its
     * elements, and such a write would change the ids seen by every later reader.
     */
    public static final int[] STYLEABLE_a = {
            2130968652,
            2130968659,
            2130968660,
            2130968888,
            2130968889,
            2130968890,
            2130968891,
            2130968892,
            2130968893,
            2130968931,
            2130968956,
            2130968957,
            2130968991,
            2130969121,
            2130969128,
            2130969135,
            2130969136,
            2130969142,
            2130969162,
            2130969193,
            2130969333,
            2130969446,
            2130969524,
            2130969532,
            2130969533,
            2130969702,
            2130969706,
            2130969835,
            2130969848
    };
    /**
     * A single id, so 0 is the only valid index and an index of 1 or more throws
     * ArrayIndexOutOfBoundsException. The same id also opens STYLEABLE_h2, STYLEABLE_d3 and
     * STYLEABLE_k5 at index 0.
     */
    public static final int[] STYLEABLE_b = {
            16842931
    };
    /**
     * A single id, equal to index 0 of STYLEABLE_s0, so reading index 0 of either array yields the
     * same id.
     */
    public static final int[] STYLEABLE_c = {
            16843071
    };
    /**
     * No ids at all. Its length is 0, so every index, 0 included, throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
     */
    public static final int[] STYLEABLE_d = {};
    /**
     * Six ids in ascending order, indices 0 to 5. Its ids at 0 and 1 are also at 0 and 1 of
     * STYLEABLE_a, but the id at index 3 here sits at index 13 there and the one at index 5 sits
     * at 28, so a position valid in one array does not carry over to the other.
     */
    public static final int[] STYLEABLE_e = {
            2130968652,
            2130968659,
            2130968825,
            2130969121,
            2130969706,
            2130969848
    };
    /**
     * Two ids, so only indices 0 and 1 are valid.
     */
    public static final int[] STYLEABLE_f = {
            2130969016,
            2130969171
    };
    /**
     * Eight ids in ascending order, indices 0 to 7. The single shorter id is at index 0 and the
     * seven larger ones follow it.
     */
    public static final int[] STYLEABLE_g = {
            16842994,
            2130968716,
            2130968717,
            2130969321,
            2130969322,
            2130969440,
            2130969647,
            2130969653
    };
    /**
     * Six ids, indices 0 to 5. It holds the same values in the same order as STYLEABLE_Y5, but the
     * two fields are separate array objects, so == between them is false while
     * java.util.Arrays.equals returns true.
     */
    public static final int[] STYLEABLE_h = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    /**
     * Two ids, indices 0 and 1. The id at index 1 is the only one in STYLEABLE_Z5 and the first in
     * STYLEABLE_j, so it sits at position 1 here and at position 0 in those.
     */
    public static final int[] STYLEABLE_i = {
            16842960,
            16843161
    };
    /**
     * Four ids in ascending order, indices 0 to 3, opening with the same id that STYLEABLE_i holds
     * at index 1.
     */
    public static final int[] STYLEABLE_j = {
            16843161,
            16843849,
            16843850,
            16843851
    };
    /**
     * Eight ids in ascending order, indices 0 to 7. The id at index 3 is also at index 12 of
     * STYLEABLE_a, another case of one id having different positions in different arrays.
     */
    public static final int[] STYLEABLE_k = {
            16842964,
            16843919,
            16844096,
            2130968991,
            2130969017,
            2130969308,
            2130969309,
            2130969691
    };
    /**
     * Four ids in ascending order, indices 0 to 3.
     */
    public static final int[] STYLEABLE_t = {
            2130969685,
            2130969686,
            2130969688,
            2130969689
    };
    /**
     * Three ids whose values rise by one each, indices 0 to 2.
     */
    public static final int[] STYLEABLE_u = {
            2130969303,
            2130969304,
            2130969305
    };
    /**
     * Four ids in ascending order, indices 0 to 3.
     */
    public static final int[] STYLEABLE_y = {
            16843033,
            2130969675,
            2130969833,
            2130969834
    };
    /**
     * Four ids, indices 0 to 3. The last three are consecutive values, so index 3 holds the value
     * at index 1 plus two.
     */
    public static final int[] STYLEABLE_z = {
            16843074,
            2130969829,
            2130969830,
            2130969831
    };
    /**
     * Seven ids, indices 0 to 6. Its id at index 0 also opens STYLEABLE_B, STYLEABLE_t0,
     * STYLEABLE_u4, STYLEABLE_j8 and STYLEABLE_o8, so index 0 gives the same id in all six arrays.
     */
    public static final int[] STYLEABLE_A = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * 23 ids in ascending order, indices 0 to 22. Its ids at 16, 18, 21 and 22 are the four that
     * close STYLEABLE_F6 at 12 to 15, so the same id is four positions apart in the two arrays.
     */
    public static final int[] STYLEABLE_B = {
            16842804,
            2130968646,
            2130968647,
            2130968648,
            2130968649,
            2130968650,
            2130968972,
            2130968973,
            2130968974,
            2130968975,
            2130968977,
            2130968978,
            2130968979,
            2130968980,
            2130968995,
            2130969066,
            2130969097,
            2130969098,
            2130969107,
            2130969227,
            2130969313,
            2130969749,
            2130969805
    };
    /**
     * 127 ids in ascending order, the longest array in this class, so indices 0 to 126 are valid.
     * Any int constant above, the largest being 66, falls inside this range.
     */
    public static final int[] STYLEABLE_C = {
            16842839,
            16842926,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968591,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968611,
            2130968616,
            2130968618,
            2130968619,
            2130968620,
            2130968621,
            2130968645,
            2130968689,
            2130968709,
            2130968710,
            2130968711,
            2130968712,
            2130968713,
            2130968719,
            2130968720,
            2130968758,
            2130968768,
            2130968838,
            2130968839,
            2130968840,
            2130968842,
            2130968843,
            2130968844,
            2130968845,
            2130968862,
            2130968864,
            2130968875,
            2130968903,
            2130968952,
            2130968953,
            2130968954,
            2130968959,
            2130968964,
            2130968984,
            2130968985,
            2130968988,
            2130968989,
            2130968990,
            2130969135,
            2130969155,
            2130969317,
            2130969318,
            2130969319,
            2130969320,
            2130969323,
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969328,
            2130969329,
            2130969330,
            2130969331,
            2130969473,
            2130969474,
            2130969475,
            2130969523,
            2130969525,
            2130969567,
            2130969570,
            2130969571,
            2130969572,
            2130969603,
            2130969606,
            2130969607,
            2130969608,
            2130969663,
            2130969664,
            2130969714,
            2130969773,
            2130969775,
            2130969776,
            2130969777,
            2130969779,
            2130969780,
            2130969781,
            2130969782,
            2130969793,
            2130969794,
            2130969850,
            2130969851,
            2130969853,
            2130969854,
            2130969901,
            2130969939,
            2130969940,
            2130969941,
            2130969942,
            2130969943,
            2130969944,
            2130969945,
            2130969946,
            2130969947,
            2130969948
    };
    /**
     * Twelve ids, indices 0 to 11.
     */
    public static final int[] STYLEABLE_D = {
            2130968653,
            2130968663,
            2130968664,
            2130968666,
            2130968667,
            2130968668,
            2130969137,
            2130969138,
            2130969386,
            2130969454,
            2130969897,
            2130969898
    };
    /**
     * Nine ids, indices 0 to 8.
     */
    public static final int[] STYLEABLE_Q = {
            16843065,
            2130969126,
            2130969163,
            2130969400,
            2130969639,
            2130969641,
            2130969863,
            2130969866,
            2130969868
    };
    /**
     * Twelve ids, indices 0 to 11. The id at index 1 is the one held alone by STYLEABLE_k2.
     */
    public static final int[] STYLEABLE_R = {
            2130968661,
            2130968991,
            2130969034,
            2130969035,
            2130969036,
            2130969037,
            2130969038,
            2130969129,
            2130969445,
            2130969466,
            2130969468,
            2130969469
    };
    /**
     * Two ids, indices 0 and 1. The id at 0 equals the id at index 1 of STYLEABLE_s0.
     */
    public static final int[] STYLEABLE_S = {
            16843072,
            2130969187
    };
    /**
     * 22 ids, indices 0 to 21. Positions 13 to 19 hold exactly the seven ids of STYLEABLE_V2 in
     * order, so position i there is position i plus 13 here; its last id, at index 6 there, is
     * index 19 here.
     */
    public static final int[] STYLEABLE_V = {
            16843039,
            16843040,
            16843840,
            2130968661,
            2130968675,
            2130968676,
            2130968677,
            2130968678,
            2130968679,
            2130968681,
            2130968682,
            2130968683,
            2130969113,
            2130969342,
            2130969343,
            2130969344,
            2130969466,
            2130969468,
            2130969469,
            2130969472,
            2130969612,
            2130969615
    };
    /**
     * A single id, so only index 0 is valid.
     */
    public static final int[] STYLEABLE_r0 = {
            2130968622
    };
    /**
     * Thirteen ids, indices 0 to 12. It opens with the id of STYLEABLE_c and then the first id of
     * STYLEABLE_S. Its last five ids are also in STYLEABLE_K5, which has extra ids between them,
     * so the id at index 10 here is at index 3 there.
     */
    public static final int[] STYLEABLE_s0 = {
            16843071,
            16843072,
            2130968731,
            2130968732,
            2130968733,
            2130968735,
            2130968736,
            2130968737,
            2130968894,
            2130968895,
            2130968897,
            2130968898,
            2130968900
    };
    /**
     * 42 ids, indices 0 to 41. The pair of ids that makes up STYLEABLE_n4 sits at indices 37 and
     * 38 here.
     */
    public static final int[] STYLEABLE_t0 = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968761,
            2130968762,
            2130968766,
            2130968767,
            2130968769,
            2130968770,
            2130968771,
            2130968773,
            2130968774,
            2130968775,
            2130968776,
            2130968777,
            2130968778,
            2130968779,
            2130968784,
            2130968785,
            2130968786,
            2130968788,
            2130968818,
            2130968819,
            2130968820,
            2130968821,
            2130968822,
            2130968823,
            2130968824,
            2130969006,
            2130969127,
            2130969143,
            2130969147,
            2130969584,
            2130969612,
            2130969615,
            2130969643,
            2130969795,
            2130969810
    };
    /**
     * Seven ids, indices 0 to 6. Two of its ids also appear in STYLEABLE_G3: the one at index 4
     * here is at index 1 there, and the one at index 6 here is at index 2 there.
     */
    public static final int[] STYLEABLE_j1 = {
            2130968760,
            2130968780,
            2130968781,
            2130968782,
            2130969609,
            2130969654,
            2130969655
    };
    /**
     * Three ids, indices 0 to 2.
     */
    public static final int[] STYLEABLE_r1 = {
            2130969164,
            2130969166,
            2130969167
    };
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] STYLEABLE_s1 = {
            2130968814,
            2130968817
    };
    /**
     * Three ids, indices 0 to 2. The id at index 1 is the only id in STYLEABLE_q5, where it sits
     * at index 0.
     */
    public static final int[] STYLEABLE_v1 = {
            2130968815,
            2130969374,
            2130969610
    };
    /**
     * 23 ids, indices 0 to 22.
     */
    public static final int[] STYLEABLE_z1 = {
            2130968829,
            2130968830,
            2130968831,
            2130968901,
            2130969019,
            2130969020,
            2130969021,
            2130969022,
            2130969023,
            2130969024,
            2130969025,
            2130969026,
            2130969033,
            2130969109,
            2130969390,
            2130969598,
            2130969600,
            2130969692,
            2130969835,
            2130969837,
            2130969838,
            2130969845,
            2130969849
    };
    /**
     * Two ids with consecutive values, indices 0 and 1.
     */
    public static final int[] STYLEABLE_X1 = {
            2130969241,
            2130969242
    };
    /**
     * Five ids, indices 0 to 4.
     */
    public static final int[] STYLEABLE_a2 = {
            16843173,
            16843551,
            16844359,
            2130968623,
            2130969215
    };
    /**
     * Four ids, indices 0 to 3.
     */
    public static final int[] STYLEABLE_b2 = {
            16843015,
            2130968714,
            2130968721,
            2130968722
    };
    /**
     * 124 ids, indices 0 to 123. STYLEABLE_d2, STYLEABLE_f2 and STYLEABLE_b3 share long runs of
     * ids with it, but each has insertions or omissions of its own, so positions differ between
     * these arrays.
     */
    public static final int[] STYLEABLE_c2 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968630,
            2130968631,
            2130968670,
            2130968671,
            2130968672,
            2130968754,
            2130968883,
            2130968884,
            2130968971,
            2130969077,
            2130969078,
            2130969079,
            2130969080,
            2130969081,
            2130969082,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969088,
            2130969089,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969116,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969301,
            2130969306,
            2130969434,
            2130969435,
            2130969481,
            2130969510,
            2130969516,
            2130969561,
            2130969562,
            2130969563,
            2130969871,
            2130969873,
            2130969875,
            2130969906
    };
    /**
     * 115 ids, indices 0 to 114. Its id at index 0 is the same as at index 0 of STYLEABLE_c2,
     * STYLEABLE_f2, STYLEABLE_b3, STYLEABLE_u5 and STYLEABLE_u8.
     */
    public static final int[] STYLEABLE_d2 = {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130968670,
            2130968671,
            2130968672,
            2130968754,
            2130968802,
            2130968803,
            2130968804,
            2130968805,
            2130968806,
            2130968880,
            2130968883,
            2130968884,
            2130969077,
            2130969078,
            2130969079,
            2130969080,
            2130969081,
            2130969082,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969088,
            2130969089,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969116,
            2130969235,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969301,
            2130969302,
            2130969306
    };
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] STYLEABLE_e2 = {
            2130968886,
            2130969515
    };
    /**
     * 122 ids, indices 0 to 121. It matches STYLEABLE_c2 for indices 0 to 12, then inserts two ids
     * at 13 and 14, so from there on a shared id sits two places later here: index 13 of
     * STYLEABLE_c2 is index 15 here.
     */
    public static final int[] STYLEABLE_f2 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968630,
            2130968631,
            2130968670,
            2130968671,
            2130968672,
            2130968754,
            2130968879,
            2130968883,
            2130968884,
            2130968950,
            2130968971,
            2130969077,
            2130969078,
            2130969079,
            2130969080,
            2130969081,
            2130969082,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969088,
            2130969089,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969116,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969301,
            2130969306,
            2130969434,
            2130969435,
            2130969481,
            2130969510,
            2130969516,
            2130969563,
            2130969873,
            2130969875
    };
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] STYLEABLE_g2 = {
            2130969214,
            2130969690
    };
    /**
     * Seven ids, indices 0 to 6, opening with the single id of STYLEABLE_b.
     */
    public static final int[] STYLEABLE_h2 = {
            16842931,
            2130969238,
            2130969239,
            2130969240,
            2130969289,
            2130969299,
            2130969300
    };
    /**
     * Eleven ids, indices 0 to 10.
     */
    public static final int[] STYLEABLE_i2 = {
            2130968643,
            2130968925,
            2130968926,
            2130968927,
            2130968928,
            2130968929,
            2130968930,
            2130968932,
            2130968933,
            2130968934,
            2130969397
    };
    /**
     * Eight ids, indices 0 to 7.
     */
    public static final int[] STYLEABLE_j2 = {
            2130968639,
            2130968641,
            2130968669,
            2130968837,
            2130968976,
            2130969112,
            2130969662,
            2130969817
    };
    /**
     * A single id, valid only at index 0. The same id appears at index 12 of STYLEABLE_a, 3 of
     * STYLEABLE_k, 1 of STYLEABLE_R, STYLEABLE_l2 and STYLEABLE_U4, 4 of STYLEABLE_p2, 6 of
     * STYLEABLE_N5, 8 of STYLEABLE_k5 and 9 of STYLEABLE_m3.
     */
    public static final int[] STYLEABLE_k2 = {
            2130968991
    };
    /**
     * Six ids, indices 0 to 5, with the id of STYLEABLE_k2 at index 1.
     */
    public static final int[] STYLEABLE_l2 = {
            2130968828,
            2130968991,
            2130969027,
            2130969127,
            2130969643,
            2130969650
    };
    /**
     * Two ids with consecutive values, indices 0 and 1.
     */
    public static final int[] STYLEABLE_m2 = {
            2130968673,
            2130968674
    };
    /**
     * 24 ids, indices 0 to 23. The id of STYLEABLE_k2 sits at index 4.
     */
    public static final int[] STYLEABLE_p2 = {
            16842766,
            2130968661,
            2130968662,
            2130968688,
            2130968991,
            2130969006,
            2130969039,
            2130969040,
            2130969047,
            2130969048,
            2130969049,
            2130969051,
            2130969056,
            2130969057,
            2130969058,
            2130969127,
            2130969141,
            2130969388,
            2130969530,
            2130969584,
            2130969612,
            2130969615,
            2130969643,
            2130969891
    };
    /**
     * A single id equal to index 0 of STYLEABLE_m2, so index 0 gives the same id from both, while
     * index 1 is valid only in STYLEABLE_m2.
     */
    public static final int[] STYLEABLE_F2 = {
            2130968673
    };
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] STYLEABLE_H2 = {
            2130969204,
            2130969314
    };
    /**
     * Seven ids whose values rise by exactly one each, so the id at index i is the first id plus
     * i; index 6 is the first plus six.
     */
    public static final int[] STYLEABLE_K2 = {
            2130969099,
            2130969100,
            2130969101,
            2130969102,
            2130969103,
            2130969104,
            2130969105
    };
    /**
     * Ten ids, indices 0 to 9.
     */
    public static final int[] STYLEABLE_L2 = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969096,
            2130969106,
            2130969107,
            2130969108,
            2130969880
    };
    /**
     * Three ids, indices 0 to 2.
     */
    public static final int[] STYLEABLE_M2 = {
            16843017,
            16843264,
            2130969110
    };
    /**
     * Three ids, indices 0 to 2. STYLEABLE_R2 is this array without its middle id, so the last id
     * is at index 2 here but at index 1 there.
     */
    public static final int[] STYLEABLE_Q2 = {
            16842755,
            16842960,
            16842961
    };
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] STYLEABLE_R2 = {
            16842755,
            16842961
    };
    /**
     * Twelve ids, indices 0 to 11.
     */
    public static final int[] STYLEABLE_S2 = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] STYLEABLE_T2 = {
            16843173,
            16844052
    };
    /**
     * Fourteen ids, indices 0 to 13.
     */
    public static final int[] STYLEABLE_U2 = {
            2130968627,
            2130968684,
            2130968708,
            2130968902,
            2130968922,
            2130969156,
            2130969157,
            2130969158,
            2130969159,
            2130969464,
            2130969586,
            2130969587,
            2130969591,
            2130969908
    };
    /**
     * Seven ids, indices 0 to 6, the same seven in the same order as a stretch of STYLEABLE_V.
     */
    public static final int[] STYLEABLE_V2 = {
            2130969342,
            2130969343,
            2130969344,
            2130969466,
            2130969468,
            2130969469,
            2130969472
    };
    /**
     * 19 ids, indices 0 to 18. STYLEABLE_p8 holds its ids from index 1 to 11 at indices 0 to 10,
     * one place earlier, and its id at index 16 at index 11.
     */
    public static final int[] STYLEABLE_W2 = {
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968924,
            2130969111,
            2130969434,
            2130969436,
            2130969871,
            2130969873,
            2130969875
    };
    /**
     * 21 ids, indices 0 to 20. The first 16 match STYLEABLE_Z2 exactly; at index 16 the two
     * differ, and from there STYLEABLE_Z2 holds this array's ids one place later, while this
     * array's last id appears nowhere in STYLEABLE_Z2.
     */
    public static final int[] STYLEABLE_X2 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968924,
            2130969111,
            2130969434,
            2130969436,
            2130969873,
            2130969875,
            2130969910,
            2130969911,
            2130969912,
            2130969913,
            2130969914
    };
    /**
     * Twelve ids, indices 0 to 11.
     */
    public static final int[] STYLEABLE_Y2 = {
            2130968924,
            2130968971,
            2130969111,
            2130969212,
            2130969436,
            2130969481,
            2130969483,
            2130969484,
            2130969485,
            2130969486,
            2130969656,
            2130969873
    };
    /**
     * 21 ids, indices 0 to 20. Past index 15 it runs one place behind STYLEABLE_X2: the id at
     * index 20 here is at index 19 there.
     */
    public static final int[] STYLEABLE_Z2 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968924,
            2130969111,
            2130969434,
            2130969436,
            2130969873,
            2130969875,
            2130969909,
            2130969910,
            2130969911,
            2130969912,
            2130969913
    };
    /**
     * Thirteen ids, indices 0 to 12.
     */
    public static final int[] STYLEABLE_a3 = {
            2130969111,
            2130969436,
            2130969437,
            2130969438,
            2130969456,
            2130969458,
            2130969459,
            2130969877,
            2130969878,
            2130969879,
            2130969903,
            2130969904,
            2130969905
    };
    /**
     * 76 ids, indices 0 to 75.
     */
    public static final int[] STYLEABLE_b3 = {
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968670,
            2130968671,
            2130968672,
            2130968754,
            2130968883,
            2130968884,
            2130969116,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969301,
            2130969306,
            2130969387,
            2130969392,
            2130969399,
            2130969403
    };
    /**
     * Nine ids, indices 0 to 8.
     */
    public static final int[] STYLEABLE_c3 = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968957,
            2130968962,
            2130969394,
            2130969642
    };
    /**
     * Four ids, indices 0 to 3, opening with the single id of STYLEABLE_b.
     */
    public static final int[] STYLEABLE_d3 = {
            16842931,
            16842996,
            16842997,
            16843137
    };
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] STYLEABLE_e3 = {
            2130969161,
            2130969165
    };
    /**
     * Two ids with consecutive values, indices 0 and 1.
     */
    public static final int[] STYLEABLE_f3 = {
            16843436,
            16843437
    };
    /**
     * Four ids with values rising by one, so index 3 holds the first value plus three.
     */
    public static final int[] STYLEABLE_g3 = {
            2130968654,
            2130968655,
            2130968656,
            2130968657
    };
    /**
     * Six ids with values rising by one, so index 5 holds the first value plus five.
     */
    public static final int[] STYLEABLE_h3 = {
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351
    };
    /**
     * Three ids, indices 0 to 2.
     */
    public static final int[] STYLEABLE_i3 = {
            16843296,
            2130969651,
            2130969652
    };
    /**
     * 21 ids, indices 0 to 20. Indices 1 to 4 hold the four ids that open STYLEABLE_T3, and the
     * pair in STYLEABLE_n4 is at 17 and 18.
     */
    public static final int[] STYLEABLE_m3 = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968661,
            2130968662,
            2130968910,
            2130968991,
            2130969142,
            2130969144,
            2130969145,
            2130969146,
            2130969148,
            2130969149,
            2130969584,
            2130969612,
            2130969615,
            2130969693,
            2130969694
    };
    /**
     * Three ids, indices 0 to 2.
     */
    public static final int[] STYLEABLE_G3 = {
            2130968759,
            2130969609,
            2130969655
    };
    /**
     * Ten ids, indices 0 to 9.
     */
    public static final int[] STYLEABLE_K3 = {
            16843277,
            2130968939,
            2130968940,
            2130968941,
            2130968942,
            2130969451,
            2130969569,
            2130969949,
            2130969950,
            2130969951
    };
    /**
     * Ten ids, indices 0 to 9. Its first four ids are at indices 1 to 4 of STYLEABLE_m3, one place
     * later there.
     */
    public static final int[] STYLEABLE_T3 = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969185,
            2130969197,
            2130969198,
            2130969205,
            2130969206,
            2130969210
    };
    /**
     * Thirteen ids, indices 0 to 12, with the pair from STYLEABLE_n4 at 8 and 9.
     */
    public static final int[] STYLEABLE_e4 = {
            16843237,
            2130968734,
            2130968761,
            2130968763,
            2130968764,
            2130968765,
            2130968766,
            2130969584,
            2130969612,
            2130969615,
            2130969687,
            2130969693,
            2130969694
    };
    /**
     * Three ids, indices 0 to 2. STYLEABLE_k4 is this array without its middle id, so the last id
     * is at index 2 here and at index 1 there.
     */
    public static final int[] STYLEABLE_f4 = {
            2130968721,
            2130968753,
            2130969892
    };
    /**
     * Five ids, indices 0 to 4.
     */
    public static final int[] STYLEABLE_j4 = {
            2130968958,
            2130968960,
            2130968961,
            2130968963,
            2130969228
    };
    /**
     * Two ids, indices 0 and 1. The id at index 1 is also the single id of STYLEABLE_c6.
     */
    public static final int[] STYLEABLE_k4 = {
            2130968721,
            2130969892
    };
    /**
     * Two ids that recur together in many arrays, always as a neighbouring pair but at different
     * positions: 37 and 38 in STYLEABLE_t0, 20 and 21 in STYLEABLE_V, 7 and 8 in STYLEABLE_K5.
     */
    public static final int[] STYLEABLE_n4 = {
            2130969612,
            2130969615
    };
    /**
     * Three ids, indices 0 to 2. Its last two ids are also the last two of STYLEABLE_u4, at the
     * same indices 1 and 2.
     */
    public static final int[] STYLEABLE_q4 = {
            16843958,
            16844159,
            2130969313
    };
    /**
     * Three ids, indices 0 to 2, opening with the id that STYLEABLE_A also has at index 0.
     */
    public static final int[] STYLEABLE_u4 = {
            16842804,
            16844159,
            2130969313
    };
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] STYLEABLE_y4 = {
            2130968816,
            2130969213
    };
    /**
     * Five ids, indices 0 to 4.
     */
    public static final int[] STYLEABLE_z4 = {
            2130969334,
            2130969336,
            2130969445,
            2130969703,
            2130969836
    };
    /**
     * Six ids, indices 0 to 5. Its first five also appear in STYLEABLE_G4 at indices 1, 2, 4, 5
     * and 6, while its id at index 5 does not appear there.
     */
    public static final int[] STYLEABLE_F4 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    /**
     * 23 ids, indices 0 to 22.
     */
    public static final int[] STYLEABLE_G4 = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968592,
            2130968612,
            2130968614,
            2130968626,
            2130968887,
            2130969148,
            2130969149,
            2130969455,
            2130969640,
            2130969856
    };
    /**
     * Nine ids, indices 0 to 8.
     */
    public static final int[] STYLEABLE_H4 = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969529,
            2130969696
    };
    /**
     * Six ids with values rising by one, so index 5 holds the first value plus five.
     */
    public static final int[] STYLEABLE_I4 = {
            2130969405,
            2130969406,
            2130969407,
            2130969408,
            2130969409,
            2130969410
    };
    /**
     * Ten ids, indices 0 to 9.
     */
    public static final int[] STYLEABLE_J4 = {
            2130968630,
            2130968631,
            2130968971,
            2130969433,
            2130969435,
            2130969481,
            2130969561,
            2130969562,
            2130969563,
            2130969873
    };
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] STYLEABLE_K4 = {
            2130969457,
            2130969460
    };
    /**
     * Six ids, indices 0 to 5.
     */
    public static final int[] STYLEABLE_L4 = {
            2130968634,
            2130968923,
            2130969235,
            2130969411,
            2130969434,
            2130969645
    };
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] STYLEABLE_M4 = {
            2130968943,
            2130969236
    };
    /**
     * Three ids with values rising by one, indices 0 to 2.
     */
    public static final int[] STYLEABLE_N4 = {
            2130969746,
            2130969747,
            2130969748
    };
    /**
     * Five ids, indices 0 to 4.
     */
    public static final int[] STYLEABLE_O4 = {
            16843093,
            16843097,
            16843173,
            2130969341,
            2130969612
    };
    /**
     * Fourteen ids, indices 0 to 13, with the id of STYLEABLE_k2 at index 1.
     */
    public static final int[] STYLEABLE_U4 = {
            2130968661,
            2130968991,
            2130969183,
            2130969184,
            2130969189,
            2130969190,
            2130969194,
            2130969195,
            2130969196,
            2130969208,
            2130969209,
            2130969210,
            2130969226,
            2130969395
    };
    /**
     * Five ids, indices 0 to 4.
     */
    public static final int[] STYLEABLE_j5 = {
            2130969119,
            2130969192,
            2130969396,
            2130969466,
            2130969472
    };
    /**
     * 35 ids, indices 0 to 34, opening with the single id of STYLEABLE_b.
     */
    public static final int[] STYLEABLE_k5 = {
            16842931,
            16842964,
            16842973,
            16843039,
            2130968691,
            2130968960,
            2130968961,
            2130968982,
            2130968991,
            2130969119,
            2130969184,
            2130969186,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
            2130969207,
            2130969210,
            2130969211,
            2130969395,
            2130969612,
            2130969615,
            2130969697,
            2130969698,
            2130969699,
            2130969700,
            2130969857
    };
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] STYLEABLE_l5 = {
            2130968813,
            2130969744
    };
    /**
     * 19 ids, indices 0 to 18.
     */
    public static final int[] STYLEABLE_m5 = {
            2130968644,
            2130968968,
            2130968969,
            2130968970,
            2130969312,
            2130969383,
            2130969391,
            2130969439,
            2130969449,
            2130969462,
            2130969585,
            2130969670,
            2130969671,
            2130969672,
            2130969673,
            2130969674,
            2130969859,
            2130969860,
            2130969861
    };
    /**
     * Three ids, indices 0 to 2.
     */
    public static final int[] STYLEABLE_n5 = {
            16843126,
            16843465,
            2130969463
    };
    /**
     * A single id, so only index 0 is valid.
     */
    public static final int[] STYLEABLE_o5 = {
            2130969684
    };
    /**
     * Five ids, indices 0 to 4.
     */
    public static final int[] STYLEABLE_p5 = {
            16842972,
            16843551,
            2130969277,
            2130969434,
            2130969906
    };
    /**
     * A single id, the same as at index 1 of STYLEABLE_v1.
     */
    public static final int[] STYLEABLE_q5 = {
            2130969374
    };
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] STYLEABLE_s5 = {
            2130969401,
            2130969896
    };
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] STYLEABLE_t5 = {
            2130969465,
            2130969471
    };
    /**
     * Twelve ids, indices 0 to 11.
     */
    public static final int[] STYLEABLE_u5 = {
            16842948,
            16842987,
            16842993,
            2130969059,
            2130969060,
            2130969061,
            2130969062,
            2130969063,
            2130969237,
            2130969583,
            2130969661,
            2130969676
    };
    /**
     * A single id, so only index 0 is valid.
     */
    public static final int[] STYLEABLE_v5 = {
            2130969174
    };
    /**
     * A single id, so only index 0 is valid.
     */
    public static final int[] STYLEABLE_w5 = {
            2130968680
    };
    /**
     * 17 ids, indices 0 to 16.
     */
    public static final int[] STYLEABLE_y5 = {
            16842970,
            16843039,
            16843296,
            16843364,
            2130968818,
            2130968878,
            2130968945,
            2130969114,
            2130969150,
            2130969234,
            2130969564,
            2130969565,
            2130969601,
            2130969602,
            2130969701,
            2130969710,
            2130969907
    };
    /**
     * Ten ids whose values rise by one except for one skipped value after index 4, so index 5
     * holds the first value plus six rather than plus five.
     */
    public static final int[] STYLEABLE_z5 = {
            2130968905,
            2130968906,
            2130968907,
            2130968908,
            2130968909,
            2130968911,
            2130968912,
            2130968913,
            2130968914,
            2130968915
    };
    /**
     * Eleven ids, indices 0 to 10. The first seven rise by one, so index 6 holds the first value
     * plus six.
     */
    public static final int[] STYLEABLE_K5 = {
            2130968894,
            2130968895,
            2130968896,
            2130968897,
            2130968898,
            2130968899,
            2130968900,
            2130969612,
            2130969615,
            2130969693,
            2130969694
    };
    /**
     * 22 ids, indices 0 to 21.
     */
    public static final int[] STYLEABLE_L5 = {
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969117,
            2130969118,
            2130969217,
            2130969219,
            2130969818,
            2130969819,
            2130969820,
            2130969821,
            2130969822,
            2130969826,
            2130969827,
            2130969828,
            2130969832,
            2130969863,
            2130969864,
            2130969865,
            2130969867
    };
    /**
     * Three ids with values rising by one, indices 0 to 2.
     */
    public static final int[] STYLEABLE_M5 = {
            2130969658,
            2130969659,
            2130969660
    };
    /**
     * Eight ids, indices 0 to 7, with the id of STYLEABLE_k2 at index 6.
     */
    public static final int[] STYLEABLE_N5 = {
            16843039,
            2130968613,
            2130968632,
            2130968658,
            2130968661,
            2130968662,
            2130968991,
            2130969384
    };
    /**
     * Five ids, indices 0 to 4.
     */
    public static final int[] STYLEABLE_W5 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969524
    };
    /**
     * Two ids, indices 0 and 1. The id at index 1 is the one at index 0 of STYLEABLE_r8.
     */
    public static final int[] STYLEABLE_X5 = {
            16842960,
            2130968885
    };
    /**
     * Six ids, indices 0 to 5, with the same contents as STYLEABLE_h. Being a separate object, a
     * write into one of the two arrays would leave the other unchanged.
     */
    public static final int[] STYLEABLE_Y5 = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    /**
     * A single id, so only index 0 is valid.
     */
    public static final int[] STYLEABLE_Z5 = {
            16843161
    };
    /**
     * A single id, so only index 0 is valid.
     */
    public static final int[] STYLEABLE_a6 = {
            2130968946
    };
    /**
     * Fourteen ids, indices 0 to 13.
     */
    public static final int[] STYLEABLE_b6 = {
            16843044,
            16843045,
            16843074,
            2130969646,
            2130969669,
            2130969712,
            2130969713,
            2130969715,
            2130969823,
            2130969824,
            2130969825,
            2130969862,
            2130969869,
            2130969870
    };
    /**
     * A single id, so only index 0 is valid.
     */
    public static final int[] STYLEABLE_c6 = {
            2130969892
    };
    /**
     * Three ids, indices 0 to 2.
     */
    public static final int[] STYLEABLE_d6 = {
            16842754,
            16842994,
            16843087
    };
    /**
     * 26 ids, indices 0 to 25. The first 22 rise by one, so index 21 holds the first value plus
     * 21. After that the step changes: index 22 is two above index 21, and index 23 is two above
     * index 22.
     */
    public static final int[] STYLEABLE_e6 = {
            2130969716,
            2130969717,
            2130969718,
            2130969719,
            2130969720,
            2130969721,
            2130969722,
            2130969723,
            2130969724,
            2130969725,
            2130969726,
            2130969727,
            2130969728,
            2130969729,
            2130969730,
            2130969731,
            2130969732,
            2130969733,
            2130969734,
            2130969735,
            2130969736,
            2130969737,
            2130969739,
            2130969741,
            2130969742,
            2130969743
    };
    /**
     * Sixteen ids, indices 0 to 15.
     */
    public static final int[] STYLEABLE_F6 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969097,
            2130969107,
            2130969749,
            2130969805
    };
    /**
     * A single id, so only index 0 is valid.
     */
    public static final int[] STYLEABLE_T6 = {
            2130969800
    };
    /**
     * 67 ids, indices 0 to 66, so 66, the largest value among the int constants above, is exactly
     * its last valid index.
     */
    public static final int[] STYLEABLE_V6 = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968697,
            2130968698,
            2130968699,
            2130968700,
            2130968701,
            2130968702,
            2130968703,
            2130968704,
            2130968705,
            2130968706,
            2130968707,
            2130968916,
            2130968917,
            2130968918,
            2130968919,
            2130968920,
            2130968921,
            2130968998,
            2130968999,
            2130969000,
            2130969001,
            2130969002,
            2130969003,
            2130969008,
            2130969009,
            2130969010,
            2130969011,
            2130969012,
            2130969013,
            2130969014,
            2130969018,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969131,
            2130969132,
            2130969133,
            2130969134,
            2130969476,
            2130969477,
            2130969478,
            2130969479,
            2130969480,
            2130969512,
            2130969513,
            2130969514,
            2130969526,
            2130969527,
            2130969528,
            2130969612,
            2130969615,
            2130969679,
            2130969680,
            2130969681,
            2130969682,
            2130969683,
            2130969707,
            2130969708,
            2130969709
    };
    /**
     * Three ids, indices 0 to 2, opening with the id at index 0 of STYLEABLE_A.
     */
    public static final int[] STYLEABLE_j8 = {
            16842804,
            2130969004,
            2130969005
    };
    /**
     * 30 ids, indices 0 to 29. Indices 5 to 10 hold the six consecutive ids that STYLEABLE_a has
     * at 3 to 8, two places later here.
     */
    public static final int[] STYLEABLE_n8 = {
            16842927,
            16843072,
            2130968715,
            2130968826,
            2130968827,
            2130968888,
            2130968889,
            2130968890,
            2130968891,
            2130968892,
            2130968893,
            2130969333,
            2130969335,
            2130969385,
            2130969395,
            2130969443,
            2130969444,
            2130969524,
            2130969702,
            2130969704,
            2130969705,
            2130969835,
            2130969839,
            2130969840,
            2130969841,
            2130969842,
            2130969843,
            2130969844,
            2130969846,
            2130969847
    };
    /**
     * 31 ids, indices 0 to 30.
     */
    public static final int[] STYLEABLE_o8 = {
            16842804,
            16842901,
            16842902,
            16842903,
            16842904,
            16842927,
            16842965,
            16842998,
            16843039,
            16843071,
            16843072,
            16843087,
            16843117,
            16843118,
            16843121,
            16843287,
            16843288,
            16843666,
            16843667,
            16843692,
            2130968637,
            2130968638,
            2130968640,
            2130968642,
            2130968653,
            2130968661,
            2130968730,
            2130968910,
            2130968955,
            2130969340,
            2130969750
    };
    /**
     * Twelve ids, indices 0 to 11, sharing all of them with STYLEABLE_W2 but at different
     * positions.
     */
    public static final int[] STYLEABLE_p8 = {
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969871
    };
    /**
     * Eleven ids, indices 0 to 10.
     */
    public static final int[] STYLEABLE_q8 = {
            16842960,
            2130968651,
            2130968881,
            2130968882,
            2130968986,
            2130969236,
            2130969431,
            2130969481,
            2130969677,
            2130969872,
            2130969874
    };
    /**
     * Five ids, indices 0 to 4. The last four rise by one, so index 4 holds the value at index 1
     * plus three.
     */
    public static final int[] STYLEABLE_r8 = {
            2130968885,
            2130969578,
            2130969579,
            2130969580,
            2130969581
    };
    /**
     * Five ids, indices 0 to 4.
     */
    public static final int[] STYLEABLE_s8 = {
            16842752,
            16842970,
            2130969467,
            2130969470,
            2130969815
    };
    /**
     * Three ids, indices 0 to 2.
     */
    public static final int[] STYLEABLE_t8 = {
            16842964,
            2130968661,
            2130968662
    };
    /**
     * A single id, which also sits at index 0 of STYLEABLE_c2, STYLEABLE_d2, STYLEABLE_f2,
     * STYLEABLE_b3 and STYLEABLE_u5.
     */
    public static final int[] STYLEABLE_u8 = {
            16842948
    };
    /**
     * Three ids, indices 0 to 2. The id at index 0 is also the second id of STYLEABLE_i.
     */
    public static final int[] STYLEABLE_v8 = {
            16842960,
            16842994,
            16842995
    };
}
