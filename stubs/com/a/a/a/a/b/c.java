// Stub: the image loader's disk cache file names, the served Universal Image Loader's MD5 names.
package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
