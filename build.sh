#!/bin/bash
# Builds the app and runs its tests under Robolectric.
set -e
C=node_modules/@capacitor/android/capacitor/src/main
T=target
npm ci
rm -rf $T
mkdir -p $T/aar $T/assets $T/gen $T/classes $T/test-classes/com/android/tools
mvn -q dependency:copy-dependencies -DoutputDirectory=$T/dep
for a in $T/dep/*.aar; do unzip -q $a -d $T/aar/$(basename $a .aar); done
sed -i 's|<id name=\("[^"]*"\)/>|<item type="id" name=\1/>|g' $T/aar/*/res/values/values.xml
cp -r src/main/assets/. $C/assets/. $T/assets
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/*/AndroidManifest.xml | paste -sd:)
aapt package -f -m --auto-add-overlay --custom-package com.getcapacitor.android --extra-packages $P \
  -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $(ls -d $T/aar/*/res | sed 's/^/-S /') \
  -I $T/dep/android-all-*.jar -A $T/assets -F $T/app.apk -J $T/gen
CP=$(ls $T/aar/*/classes.jar $T/dep/*.jar | paste -sd:)
javac -d $T/classes -cp $CP $(find src/main/java $C/java $T/gen -name '*.java')
javac -d $T/test-classes -cp $T/classes:$CP $(find src/test/java -name '*.java')
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=%s/app.apk\n' $T > $T/test-classes/com/android/tools/test_config.properties
java -cp $T/test-classes:$T/classes:$CP org.junit.runner.JUnitCore com.pellazo.mfr.app.MainActivityTest
