/*
 * Holds a 4x4 float matrix as four columns, i, j, k and t, each with x, y, z and w parts, and
 * applies it to c_Vec3 points and to other matrices. Static methods hand out scratch matrices from
 * a shared pool: m_AllocTmp bumps a shared index into m__tmps, m_InitTmps builds a 256-slot array
 * of identity matrices to serve as that pool, and m_SetTmps moves the index, so matrices handed
 * out after a lowered index come back as the same objects. m_Tmp, m_Tmp2, m_Tmp3, p_Inverse and
 * p_Times3 return pooled matrices, while the m_Mat4_new constructors and the p_Set and p_Add
 * methods change the matrix they are called on. Arrays of 16 floats use column order: i, then j,
 * then k, then t.
 */
package uk.seltedor.newstarsoccergstory;

final class c_Mat4 {
   /**
    * Columns i, j and k are where the x, y and z axes are sent and t is the translation; the four
    * w parts form the bottom row, which is 0, 0, 0, 1 for an affine matrix.
    */
   float m_ix = 0.0F;
   float m_jy = 0.0F;
   float m_kz = 0.0F;
   float m_tw = 0.0F;
   float m_iy = 0.0F;
   float m_iz = 0.0F;
   float m_iw = 0.0F;
   float m_jx = 0.0F;
   float m_jz = 0.0F;
   float m_jw = 0.0F;
   float m_kx = 0.0F;
   float m_ky = 0.0F;
   float m_kw = 0.0F;
   float m_tx = 0.0F;
   float m_ty = 0.0F;
   float m_tz = 0.0F;
   /**
    * Shared scratch pool; its length is read by m_AllocTmp on every call.
    */
   static c_Mat4[] m__tmps;
   /**
    * Index of the last pool slot handed out; m_AllocTmp increments it first, so after m_SetTmps(n)
    * the next matrix comes from slot n + 1.
    */
   static int m__tmp;

   /**
    * Returns the next pooled matrix as its last user left it; callers such as m_Tmp, p_Inverse and
    * p_Times3 overwrite every field.
    */
   public static c_Mat4 m_AllocTmp() {
      ++m__tmp;
      // Double the temporary pool when it is used up
      if(m__tmp == bb_std_lang.length(m__tmps)) {
         // For example, a 256-slot pool whose index reaches 256 is resized to 512 slots, and slots
         // 256 to 511 get new identity matrices, so slot 256 can be returned.
         m__tmps = ((c_Mat4[])bb_std_lang.resize(m__tmps, bb_std_lang.length(m__tmps) * 2, c_Mat4.class));

         for(int i = m__tmp; i < bb_std_lang.length(m__tmps); ++i) {
            m__tmps[i] = (new c_Mat4()).m_Mat4_new();
         }
      }

      return m__tmps[m__tmp];
   }

   public static c_Mat4[] m_InitTmps() {
      // Every slot starts as an identity matrix, so the array can serve as the pool right away.
      c_Mat4[] mats = new c_Mat4[256];

      for(int i = 0; i < bb_std_lang.length(mats); ++i) {
         mats[i] = (new c_Mat4()).m_Mat4_new();
      }

      return mats;
   }

   /**
    * Storing a saved index here frees every matrix handed out after it for reuse, so results kept
    * past that point may be overwritten by later calls; always returns 0.
    */
   public static int m_SetTmps(int tmp) {
      m__tmp = tmp;
      return 0;
   }

   /**
    * Gives a pooled matrix reset to identity: 1 in ix, jy, kz and tw, 0 everywhere else.
    */
   public static c_Mat4 m_Tmp() {
      c_Mat4 mat = m_AllocTmp();
      mat.m_ix = 1.0F;
      mat.m_iy = 0.0F;
      mat.m_iz = 0.0F;
      mat.m_iw = 0.0F;
      mat.m_jx = 0.0F;
      mat.m_jy = 1.0F;
      mat.m_jz = 0.0F;
      mat.m_jw = 0.0F;
      mat.m_kx = 0.0F;
      mat.m_ky = 0.0F;
      mat.m_kz = 1.0F;
      mat.m_kw = 0.0F;
      mat.m_tx = 0.0F;
      mat.m_ty = 0.0F;
      mat.m_tz = 0.0F;
      mat.m_tw = 1.0F;
      return mat;
   }

   /**
    * Fills a pooled matrix in column order: entries 0 to 3 are column i, 4 to 7 column j, 8 to 11
    * column k and 12 to 15 column t; values needs at least 16 entries.
    */
   public static c_Mat4 m_Tmp2(float[] values) {
      c_Mat4 mat = m_AllocTmp();
      mat.m_ix = values[0];
      mat.m_iy = values[1];
      mat.m_iz = values[2];
      mat.m_iw = values[3];
      mat.m_jx = values[4];
      mat.m_jy = values[5];
      mat.m_jz = values[6];
      mat.m_jw = values[7];
      mat.m_kx = values[8];
      mat.m_ky = values[9];
      mat.m_kz = values[10];
      mat.m_kw = values[11];
      mat.m_tx = values[12];
      mat.m_ty = values[13];
      mat.m_tz = values[14];
      mat.m_tw = values[15];
      return mat;
   }

   /**
    * Unlike m_Mat4_new3 and p_Set25, which copy into the receiver, this copies source into a
    * pooled matrix.
    */
   public static c_Mat4 m_Tmp3(c_Mat4 source) {
      c_Mat4 mat = m_AllocTmp();
      mat.m_ix = source.m_ix;
      mat.m_iy = source.m_iy;
      mat.m_iz = source.m_iz;
      mat.m_iw = source.m_iw;
      mat.m_jx = source.m_jx;
      mat.m_jy = source.m_jy;
      mat.m_jz = source.m_jz;
      mat.m_jw = source.m_jw;
      mat.m_kx = source.m_kx;
      mat.m_ky = source.m_ky;
      mat.m_kz = source.m_kz;
      mat.m_kw = source.m_kw;
      mat.m_tx = source.m_tx;
      mat.m_ty = source.m_ty;
      mat.m_tz = source.m_tz;
      mat.m_tw = source.m_tw;
      return mat;
   }

   /**
    * Only the diagonal is set; on a new object the other twelve fields keep their initial 0 and
    * the result is the identity, but on a reused object they are left as they were.
    */
   public final c_Mat4 m_Mat4_new() {
      this.m_ix = 1.0F;
      this.m_jy = 1.0F;
      this.m_kz = 1.0F;
      this.m_tw = 1.0F;
      return this;
   }

   /**
    * Same column order as m_Tmp2 and p_ToArray, so an array from p_ToArray passed here rebuilds
    * the matrix.
    */
   public final c_Mat4 m_Mat4_new2(float[] values) {
      this.m_ix = values[0];
      this.m_iy = values[1];
      this.m_iz = values[2];
      this.m_iw = values[3];
      this.m_jx = values[4];
      this.m_jy = values[5];
      this.m_jz = values[6];
      this.m_jw = values[7];
      this.m_kx = values[8];
      this.m_ky = values[9];
      this.m_kz = values[10];
      this.m_kw = values[11];
      this.m_tx = values[12];
      this.m_ty = values[13];
      this.m_tz = values[14];
      this.m_tw = values[15];
      return this;
   }

   public final c_Mat4 m_Mat4_new3(c_Mat4 source) {
      this.m_ix = source.m_ix;
      this.m_iy = source.m_iy;
      this.m_iz = source.m_iz;
      this.m_iw = source.m_iw;
      this.m_jx = source.m_jx;
      this.m_jy = source.m_jy;
      this.m_jz = source.m_jz;
      this.m_jw = source.m_jw;
      this.m_kx = source.m_kx;
      this.m_ky = source.m_ky;
      this.m_kz = source.m_kz;
      this.m_kw = source.m_kw;
      this.m_tx = source.m_tx;
      this.m_ty = source.m_ty;
      this.m_tz = source.m_tz;
      this.m_tw = source.m_tw;
      return this;
   }

   /**
    * Scales the x, y and z parts of all four columns, translation included, and keeps each w; with
    * scale 2 a translation of (1, 0, 0) becomes (2, 0, 0), so every transformed point ends up
    * scaled about the origin.
    */
   public final c_Mat4 m_Mat4_new4(c_Mat4 source, float scale) {
      this.m_ix = source.m_ix * scale;
      this.m_iy = source.m_iy * scale;
      this.m_iz = source.m_iz * scale;
      this.m_iw = source.m_iw;
      this.m_jx = source.m_jx * scale;
      this.m_jy = source.m_jy * scale;
      this.m_jz = source.m_jz * scale;
      this.m_jw = source.m_jw;
      this.m_kx = source.m_kx * scale;
      this.m_ky = source.m_ky * scale;
      this.m_kz = source.m_kz * scale;
      this.m_kw = source.m_kw;
      this.m_tx = source.m_tx * scale;
      this.m_ty = source.m_ty * scale;
      this.m_tz = source.m_tz * scale;
      this.m_tw = source.m_tw;
      return this;
   }

   /**
    * Adds scale times source to the x, y and z parts of every column and leaves all w parts alone,
    * so repeated calls build a weighted sum of sources while the bottom row stays as it was;
    * always returns 0.
    */
   public final int p_Add10(c_Mat4 source, float scale) {
      this.m_ix += source.m_ix * scale;
      this.m_iy += source.m_iy * scale;
      this.m_iz += source.m_iz * scale;
      this.m_jx += source.m_jx * scale;
      this.m_jy += source.m_jy * scale;
      this.m_jz += source.m_jz * scale;
      this.m_kx += source.m_kx * scale;
      this.m_ky += source.m_ky * scale;
      this.m_kz += source.m_kz * scale;
      this.m_tx += source.m_tx * scale;
      this.m_ty += source.m_ty * scale;
      this.m_tz += source.m_tz * scale;
      return 0;
   }

   /**
    * Adds source mirrored across the plane x = 0: terms linking x with y or z, and the x
    * translation, are subtracted instead of added. For example, a source translation of (3, 1, 2)
    * with scale 1 adds (-3, 1, 2). The w parts are not touched.
    */
   public final int p_AddReflected(c_Mat4 source, float scale) {
      this.m_ix += source.m_ix * scale;
      this.m_iy -= source.m_iy * scale;
      this.m_iz -= source.m_iz * scale;
      this.m_jx -= source.m_jx * scale;
      this.m_jy += source.m_jy * scale;
      this.m_jz += source.m_jz * scale;
      this.m_kx -= source.m_kx * scale;
      this.m_ky += source.m_ky * scale;
      this.m_kz += source.m_kz * scale;
      this.m_tx -= source.m_tx * scale;
      this.m_ty += source.m_ty * scale;
      this.m_tz += source.m_tz * scale;
      return 0;
   }

   public final c_Mat4 p_Inverse() {
      c_Mat4 result = null;
      // Only affine matrices can be inverted here
      if(this.m_iw == 0.0F && this.m_jw == 0.0F && this.m_kw == 0.0F && this.m_tw == 1.0F) {
         result = m_AllocTmp();
         // Determinant of the 3x3 part, expanded along column i.
         float invDet = 1.0F / (this.m_ix * (this.m_jy * this.m_kz - this.m_jz * this.m_ky) - this.m_iy * (this.m_jx * this.m_kz - this.m_jz * this.m_kx) + this.m_iz * (this.m_jx * this.m_ky - this.m_jy * this.m_kx));
         // Each 3x3 entry is the matching cofactor of the transposed part times 1 / determinant.
         result.m_ix = (this.m_jy * this.m_kz - this.m_jz * this.m_ky) * invDet;
         result.m_iy = -invDet * (this.m_iy * this.m_kz - this.m_iz * this.m_ky);
         result.m_iz = (this.m_iy * this.m_jz - this.m_iz * this.m_jy) * invDet;
         result.m_jx = -invDet * (this.m_jx * this.m_kz - this.m_jz * this.m_kx);
         result.m_jy = (this.m_ix * this.m_kz - this.m_iz * this.m_kx) * invDet;
         result.m_jz = -invDet * (this.m_ix * this.m_jz - this.m_iz * this.m_jx);
         result.m_kx = (this.m_jx * this.m_ky - this.m_jy * this.m_kx) * invDet;
         result.m_ky = -invDet * (this.m_ix * this.m_ky - this.m_iy * this.m_kx);
         result.m_kz = (this.m_ix * this.m_jy - this.m_iy * this.m_jx) * invDet;
         // The new translation is the old one run through the inverted 3x3 and negated, so it must
         // follow the 3x3 entries it reads. For example, ix 2 and tx 4 (x' = 2x + 4) give ix 0.5
         // and tx -2, which is x = 0.5x' - 2.
         result.m_tx = -(this.m_tx * result.m_ix + this.m_ty * result.m_jx + this.m_tz * result.m_kx);
         result.m_ty = -(this.m_tx * result.m_iy + this.m_ty * result.m_jy + this.m_tz * result.m_ky);
         result.m_tz = -(this.m_tx * result.m_iz + this.m_ty * result.m_jz + this.m_tz * result.m_kz);
         result.m_iw = 0.0F;
         result.m_jw = 0.0F;
         result.m_kw = 0.0F;
         result.m_tw = 1.0F;
      } else {
         // Reached for any matrix whose bottom row is not 0, 0, 0, 1; result stays null if this
         // call returns.
         bb_std_lang.error("Can't invert matrix");
      }

      return result;
   }

   /**
    * Applies the whole matrix, w row included, and divides by the resulting w, skipping the divide
    * when w is 1 as it is for affine matrices; w = 2 halves x, y and z. Pass different source and
    * target objects, since target.m_x is written before source.m_x is read again for y and z.
    */
   public final void p_Project(c_Vec3 source, c_Vec3 target) {
      target.m_x = this.m_ix * source.m_x + this.m_jx * source.m_y + this.m_kx * source.m_z + this.m_tx;
      target.m_y = this.m_iy * source.m_x + this.m_jy * source.m_y + this.m_ky * source.m_z + this.m_ty;
      target.m_z = this.m_iz * source.m_x + this.m_jz * source.m_y + this.m_kz * source.m_z + this.m_tz;
      float w = source.m_x * this.m_iw + source.m_y * this.m_jw + source.m_z * this.m_kw + this.m_tw;
      if(w != 1.0F) {
         target.m_x /= w;
         target.m_y /= w;
         target.m_z /= w;
      }

   }

   public final void p_Set25(c_Mat4 source) {
      this.m_ix = source.m_ix;
      this.m_iy = source.m_iy;
      this.m_iz = source.m_iz;
      this.m_iw = source.m_iw;
      this.m_jx = source.m_jx;
      this.m_jy = source.m_jy;
      this.m_jz = source.m_jz;
      this.m_jw = source.m_jw;
      this.m_kx = source.m_kx;
      this.m_ky = source.m_ky;
      this.m_kz = source.m_kz;
      this.m_kw = source.m_kw;
      this.m_tx = source.m_tx;
      this.m_ty = source.m_ty;
      this.m_tz = source.m_tz;
      this.m_tw = source.m_tw;
   }

   /**
    * Same scaling as m_Mat4_new4, written into this matrix; always returns 0.
    */
   public final int p_Set26(c_Mat4 source, float scale) {
      this.m_ix = source.m_ix * scale;
      this.m_iy = source.m_iy * scale;
      this.m_iz = source.m_iz * scale;
      this.m_iw = source.m_iw;
      this.m_jx = source.m_jx * scale;
      this.m_jy = source.m_jy * scale;
      this.m_jz = source.m_jz * scale;
      this.m_jw = source.m_jw;
      this.m_kx = source.m_kx * scale;
      this.m_ky = source.m_ky * scale;
      this.m_kz = source.m_kz * scale;
      this.m_kw = source.m_kw;
      this.m_tx = source.m_tx * scale;
      this.m_ty = source.m_ty * scale;
      this.m_tz = source.m_tz * scale;
      this.m_tw = source.m_tw;
      return 0;
   }

   /**
    * Overwrites this with source mirrored across x = 0 and scaled, using the same sign pattern as
    * p_AddReflected; w parts are copied unchanged.
    */
   public final int p_SetReflected(c_Mat4 source, float scale) {
      this.m_ix = source.m_ix * scale;
      this.m_iy = -source.m_iy * scale;
      this.m_iz = -source.m_iz * scale;
      this.m_iw = source.m_iw;
      this.m_jx = -source.m_jx * scale;
      this.m_jy = source.m_jy * scale;
      this.m_jz = source.m_jz * scale;
      this.m_jw = source.m_jw;
      this.m_kx = -source.m_kx * scale;
      this.m_ky = source.m_ky * scale;
      this.m_kz = source.m_kz * scale;
      this.m_kw = source.m_kw;
      this.m_tx = -source.m_tx * scale;
      this.m_ty = source.m_ty * scale;
      this.m_tz = source.m_tz * scale;
      this.m_tw = source.m_tw;
      return 0;
   }

   /**
    * Transforms a point with the affine part only, ignoring the w row, and returns it in a pooled
    * vector from c_Vec3.m_AllocTmp.
    */
   public final c_Vec3 p_Times(c_Vec3 source) {
      c_Vec3 result = c_Vec3.m_AllocTmp();
      result.m_x = this.m_ix * source.m_x + this.m_jx * source.m_y + this.m_kx * source.m_z + this.m_tx;
      result.m_y = this.m_iy * source.m_x + this.m_jy * source.m_y + this.m_ky * source.m_z + this.m_ty;
      result.m_z = this.m_iz * source.m_x + this.m_jz * source.m_y + this.m_kz * source.m_z + this.m_tz;
      return result;
   }

   /**
    * Same result as p_Times, written into target; as in p_Project, source and target must be
    * different objects.
    */
   public final void p_Times2(c_Vec3 source, c_Vec3 target) {
      target.m_x = this.m_ix * source.m_x + this.m_jx * source.m_y + this.m_kx * source.m_z + this.m_tx;
      target.m_y = this.m_iy * source.m_x + this.m_jy * source.m_y + this.m_ky * source.m_z + this.m_ty;
      target.m_z = this.m_iz * source.m_x + this.m_jz * source.m_y + this.m_kz * source.m_z + this.m_tz;
   }

   /**
    * Multiplies this by other for column vectors, so other acts first on a point. For example,
    * this moving x by 1 and other scaling by 2 give ix 2 and tx 1, mapping x to 2x + 1.
    */
   public final c_Mat4 p_Times3(c_Mat4 other) {
      c_Mat4 result = m_AllocTmp();
      result.m_ix = this.m_ix * other.m_ix + this.m_jx * other.m_iy + this.m_kx * other.m_iz + this.m_tx * other.m_iw;
      result.m_iy = this.m_iy * other.m_ix + this.m_jy * other.m_iy + this.m_ky * other.m_iz + this.m_ty * other.m_iw;
      result.m_iz = this.m_iz * other.m_ix + this.m_jz * other.m_iy + this.m_kz * other.m_iz + this.m_tz * other.m_iw;
      result.m_iw = this.m_iw * other.m_ix + this.m_jw * other.m_iy + this.m_kw * other.m_iz + this.m_tw * other.m_iw;
      result.m_jx = this.m_ix * other.m_jx + this.m_jx * other.m_jy + this.m_kx * other.m_jz + this.m_tx * other.m_jw;
      result.m_jy = this.m_iy * other.m_jx + this.m_jy * other.m_jy + this.m_ky * other.m_jz + this.m_ty * other.m_jw;
      result.m_jz = this.m_iz * other.m_jx + this.m_jz * other.m_jy + this.m_kz * other.m_jz + this.m_tz * other.m_jw;
      result.m_jw = this.m_iw * other.m_jx + this.m_jw * other.m_jy + this.m_kw * other.m_jz + this.m_tw * other.m_jw;
      result.m_kx = this.m_ix * other.m_kx + this.m_jx * other.m_ky + this.m_kx * other.m_kz + this.m_tx * other.m_kw;
      result.m_ky = this.m_iy * other.m_kx + this.m_jy * other.m_ky + this.m_ky * other.m_kz + this.m_ty * other.m_kw;
      result.m_kz = this.m_iz * other.m_kx + this.m_jz * other.m_ky + this.m_kz * other.m_kz + this.m_tz * other.m_kw;
      result.m_kw = this.m_iw * other.m_kx + this.m_jw * other.m_ky + this.m_kw * other.m_kz + this.m_tw * other.m_kw;
      result.m_tx = this.m_ix * other.m_tx + this.m_jx * other.m_ty + this.m_kx * other.m_tz + this.m_tx * other.m_tw;
      result.m_ty = this.m_iy * other.m_tx + this.m_jy * other.m_ty + this.m_ky * other.m_tz + this.m_ty * other.m_tw;
      result.m_tz = this.m_iz * other.m_tx + this.m_jz * other.m_ty + this.m_kz * other.m_tz + this.m_tz * other.m_tw;
      result.m_tw = this.m_iw * other.m_tx + this.m_jw * other.m_ty + this.m_kw * other.m_tz + this.m_tw * other.m_tw;
      return result;
   }

   /**
    * Leaves out the translation, so it moves directions rather than positions; source and target
    * must differ here too.
    */
   public final void p_TimesNoTrans(c_Vec3 source, c_Vec3 target) {
      target.m_x = this.m_ix * source.m_x + this.m_jx * source.m_y + this.m_kx * source.m_z;
      target.m_y = this.m_iy * source.m_x + this.m_jy * source.m_y + this.m_ky * source.m_z;
      target.m_z = this.m_iz * source.m_x + this.m_jz * source.m_y + this.m_kz * source.m_z;
   }

   /**
    * Returns a new 16-float array in the column order read by m_Tmp2 and m_Mat4_new2.
    */
   public final float[] p_ToArray() {
      return new float[]{this.m_ix, this.m_iy, this.m_iz, this.m_iw, this.m_jx, this.m_jy, this.m_jz, this.m_jw, this.m_kx, this.m_ky, this.m_kz, this.m_kw, this.m_tx, this.m_ty, this.m_tz, this.m_tw};
   }

   /**
    * Writes the same order into values, which needs at least 16 entries.
    */
   public final void p_ToArray2(float[] values) {
      values[0] = this.m_ix;
      values[1] = this.m_iy;
      values[2] = this.m_iz;
      values[3] = this.m_iw;
      values[4] = this.m_jx;
      values[5] = this.m_jy;
      values[6] = this.m_jz;
      values[7] = this.m_jw;
      values[8] = this.m_kx;
      values[9] = this.m_ky;
      values[10] = this.m_kz;
      values[11] = this.m_kw;
      values[12] = this.m_tx;
      values[13] = this.m_ty;
      values[14] = this.m_tz;
      values[15] = this.m_tw;
   }
}
