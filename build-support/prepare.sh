#!/usr/bin/env bash
# Prepares the Android side of the Maven build (phase generate-sources):
#  1. copies src/main/java, less the packages that pom.xml still leaves out, to target/included-sources;
#  2. unpacks each AAR that Maven copied to target/aars and puts its classes on the class path,
#     jetified (support-library names made AndroidX's) as are the annotation processors;
#  3. runs Debian's aapt over the app's and the AARs' resources: R classes for every package that
#     has one, and the resource table that Robolectric reads;
#  4. tells Robolectric where the manifest and that table are.
set -euo pipefail
target=$1 app_package=$2 excluded=$3
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aars"

# 1. The sources in the build.
filter=()
for pattern in $excluded; do filter+=(--exclude "/$pattern"); done
rsync -a --delete --delete-excluded --exclude '*.2.java' "${filter[@]}" "$base/src/main/java/" "$target/included-sources/"

# 2. The AARs.
packages=()
res_dirs=()
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  dir=${aar%.aar}
  sum=$(cat "$aar" "$base/build-support/jetify.py" | md5sum)  # unpacked again when either changes
  if [ ! -d "$dir" ] || [ "$(cat "$dir/.aar-sum" 2>/dev/null)" != "$sum" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # ARouter's api names the support Fragment for fragment routes: jetified as on the app's build.
    [ "${dir##*/}" = arouter-api ] && python3 "$base/build-support/jetify.py" "$dir/classes.jar"
    # Jetified as on the app's own build: ARouter makes support-library Fragments of its routes.
    [ -f "$dir/classes.jar" ] && python3 "$base/build-support/jetify.py" "$dir/classes.jar" \
      && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' \
      && { unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true; }  # Kotlin top-level functions (core-ktx)
    for jar in "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    echo "$sum" > "$dir/.aar-sum"
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_dirs+=(-S "$dir/res")
done

# 2b. The annotation processors, jetified too.
for jar in "$target"/processors/arouter-compiler.jar; do
  [ -e "$jar" ] && python3 "$base/build-support/jetify.py" "$jar"
done

# 3. Resources. Every package of the app that imports its own R gets one, with the same ids.
while read -r pkg; do
  [ "$pkg" = "$app_package" ] || packages+=("$pkg")
done < <(grep -rhoE "(^import [a-zA-Z0-9_.]+\.R;|[a-z][a-zA-Z0-9_]*(\.[a-zA-Z0-9_]+)+\.R\.[a-z]+\.)" "$target/included-sources" "$base/stubs" 2>/dev/null \
           | sed -E "s/^import //; s/\.R(;|\.[a-z]+\.)\$//" | grep -v "^android\$" | sort -u)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" ${extra:+--extra-packages "$extra"} \
  -F "$target/resources.ap_"

# 4. Robolectric's view of the app.
mkdir -p "$target/test-classes/com/android/tools"
{
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$target/resources.ap_"
  [ -d "$base/src/main/assets" ] && echo "android_merged_assets=$base/src/main/assets"
  echo "android_custom_package=$app_package"
} > "$target/test-classes/com/android/tools/test_config.properties"
